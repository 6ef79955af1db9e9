// Stand-in for Play Services' Task as ML Kit hands it out (BarcodeScanner.process).
package tasks;

public class ResultTask extends C2.o_2 {
}
