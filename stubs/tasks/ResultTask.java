// Stand-in for Play Services tasks: Task under the name ResultTask (behaviour in C2.o_2).
package tasks;

public class ResultTask extends C2.o_2 {
}
