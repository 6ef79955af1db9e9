// Stand-in for Apache POI's org.apache.poi.hssf.usermodel.HSSFCell, reached only by the hub's Excel export.
package document;

public class SheetCell {
    public final int column;
    public Object value;

    public SheetCell(int column) {
        this.column = column;
    }

    public void setText(String text) {
        value = text;
    }

    public void setValue(double number) {
        value = number;
    }
}
