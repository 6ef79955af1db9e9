package S3;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for Gson's JsonReader under the name the code uses; a real
 * com.google.gson.stream.JsonReader with the short names: d() beginArray, H() hasNext, B() endArray.
 */
public class a_2 extends JsonReader {
    public a_2(Reader in) {
        super(in);
    }

    public void d() throws IOException {
        beginArray();
    }

    public boolean H() throws IOException {
        return hasNext();
    }

    public void B() throws IOException {
        endArray();
    }
}
