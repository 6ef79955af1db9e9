/*
 * Holds thirty-five fixed int arrays as public static constants. The class's static initializer
 * fills all of them once, when the class is first initialized, so any read of a field sees the
 * finished array. The class is abstract and has no instance members, so it is reached only through
 * its static fields. Within every array the values are in strictly ascending order with no
 * repeats. Many values recur across several arrays.
 */
package app.attrs;

/**
 * Abstract with only static members, so no instance of it is ever needed to read the arrays.
 */
public abstract class AttrIds {
    /**
     * final fixes each field to one array object, but the elements stay writable through that
     * reference, and every reader shares the same array.
     */
    public static final int[] attrIdsA;
    public static final int[] attrIdsB;
    public static final int[] attrIdsC;
    public static final int[] attrIdsD;
    public static final int[] attrIdsE;
    public static final int[] attrIdsF;
    public static final int[] attrIdsG;
    public static final int[] attrIdsH;
    public static final int[] attrIdsI;
    public static final int[] attrIdsJ;
    public static final int[] attrIdsK;
    public static final int[] attrIdsL;
    public static final int[] attrIdsM;
    public static final int[] attrIdsN;
    public static final int[] attrIdsO;
    public static final int[] attrIdsP;
    public static final int[] attrIdsQ;
    public static final int[] attrIdsR;
    public static final int[] attrIdsS;
    public static final int[] attrIdsT;
    public static final int[] attrIdsU;
    public static final int[] attrIdsV;
    public static final int[] attrIdsW;
    public static final int[] attrIdsX;
    public static final int[] attrIdsY;
    public static final int[] attrIdsZ;
    public static final int[] attrIdsAa;
    public static final int[] attrIdsBb;
    public static final int[] attrIdsCc;
    public static final int[] attrIdsDd;
    public static final int[] attrIdsEe;
    public static final int[] attrIdsFf;
    public static final int[] attrIdsGg;
    public static final int[] attrIdsHh;
    public static final int[] attrIdsIi;

    static {
        // A new value has to go at its sorted place to keep the ascending order that every array
        // has now, and inserting it shifts the index of every later element in that array.
        attrIdsA = new int[]{16843065, 2130903613, 2130903648, 2130903653, 2130903876, 2130904084, 2130904086,
                2130904325, 2130904328, 2130904335};
        // attrIdsB and attrIdsDd start with the same five values, 16843039, 16843040, 16843840,
        // 2130903126 and 2130903151, then part ways.
        attrIdsB = new int[]{16843039, 16843040, 16843840, 2130903126, 2130903151, 2130903152, 2130903153,
                2130903154, 2130903155, 2130903157, 2130903158, 2130903159, 2130903160, 2130903590, 2130903809, 2130903810,
                2130903811, 2130903957, 2130903959, 2130903960, 2130903964, 2130904051, 2130904059, 2130904083};
        attrIdsC = new int[]{16843071, 16843072, 2130903208, 2130903209, 2130903210, 2130903212, 2130903213,
                2130903214, 2130903377, 2130903378, 2130903380, 2130903381, 2130903383};
        // attrIdsD holds only values in the 2130903 range, eleven of them, with no smaller leading
        // values as most other arrays have.
        attrIdsD = new int[]{2130903216, 2130903217, 2130903218, 2130903219, 2130903220, 2130903221, 2130903222,
                2130903223, 2130903224, 2130903225, 2130903226};
        // attrIdsE has 41 values, the most of any array except attrIdsHh.
        attrIdsE = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903235,
                2130903236, 2130903240, 2130903241, 2130903244, 2130903245, 2130903246, 2130903248, 2130903249, 2130903250,
                2130903251, 2130903252, 2130903253, 2130903254, 2130903259, 2130903260, 2130903261, 2130903263, 2130903279,
                2130903280, 2130903281, 2130903282, 2130903283, 2130903284, 2130903285, 2130903489, 2130903614, 2130903628,
                2130903632, 2130904027, 2130904051, 2130904059, 2130904089, 2130904247, 2130904262};
        // attrIdsF has just two values, so its valid indexes are 0 and 1.
        attrIdsF = new int[]{2130903275, 2130903278};
        attrIdsG = new int[]{2130903276, 2130903840, 2130904049};
        attrIdsH = new int[]{2130903289, 2130903473, 2130903513, 2130903514, 2130903614, 2130904089, 2130904093};
        attrIdsI = new int[]{2130903149, 2130903150};
        attrIdsJ = new int[]{16842766, 2130903126, 2130903127, 2130903164, 2130903473, 2130903489, 2130903528,
                2130903529, 2130903614, 2130903626, 2130903864, 2130904000, 2130904027, 2130904051, 2130904059, 2130904089,
                2130904358};
        // attrIdsK holds only the first element of attrIdsI, 2130903149.
        attrIdsK = new int[]{2130903149};
        attrIdsL = new int[]{16843017, 16843264, 2130903587};
        attrIdsM = new int[]{2130903646, 2130903650, 2130904334};
        attrIdsN = new int[]{16843296, 16843916, 2130903465, 2130904096, 2130904097, 2130904098, 2130904099};
        attrIdsO = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903126, 2130903127,
                2130903394, 2130903473, 2130903627, 2130903629, 2130903630, 2130903631, 2130903633, 2130903634, 2130904027,
                2130904051, 2130904059, 2130904146, 2130904147, 2130904311};
        attrIdsP = new int[]{16842766, 2130903233, 2130904048, 2130904102};
        attrIdsQ = new int[]{16843277, 2130903126, 2130903423, 2130903424, 2130903425, 2130903426, 2130903942,
                2130904011, 2130904389, 2130904390, 2130904391};
        // attrIdsR begins with the four consecutive values 16843191 to 16843194, which attrIdsO
        // also holds at its positions 1 to 4.
        attrIdsR = new int[]{16843191, 16843192, 16843193, 16843194, 2130903662, 2130903674, 2130903675,
                2130903682, 2130903683, 2130903688};
        attrIdsS = new int[]{16843237, 2130903211, 2130903235, 2130903237, 2130903238, 2130903239, 2130903240,
                2130904027, 2130904051, 2130904059, 2130904137, 2130904146, 2130904147};
        attrIdsT = new int[]{16843015, 2130903189, 2130903191, 2130903193, 2130903194, 2130903199, 2130903227,
                2130903242, 2130903491, 2130903498, 2130904360};
        // Both values of attrIdsU also appear in attrIdsT, at its zero-based positions 5 and 10.
        attrIdsU = new int[]{2130903199, 2130904360};
        // attrIdsV is just the pair 2130904051 and 2130904059. That same pair also occurs in
        // attrIdsB, attrIdsE, attrIdsJ, attrIdsO, attrIdsS, attrIdsDd, attrIdsEe and attrIdsHh.
        attrIdsV = new int[]{2130904051, 2130904059};
        // attrIdsW and attrIdsX, on the next line, differ only in their first value; both end with
        // 16844159 and 2130903782.
        attrIdsW = new int[]{16843958, 16844159, 2130903782};
        attrIdsX = new int[]{16842804, 16844159, 2130903782};
        attrIdsY = new int[]{2130903126, 2130903277, 2130903691};
        attrIdsZ = new int[]{2130903802, 2130903804, 2130903936, 2130904155, 2130904297};
        // attrIdsAa holds the middle value of attrIdsG, 2130903840.
        attrIdsAa = new int[]{2130903840};
        attrIdsBb = new int[]{2130903156};
        attrIdsCc = new int[]{2130903389, 2130903390, 2130903391, 2130903392, 2130903393, 2130903395, 2130903396,
                2130903397, 2130903398, 2130903399};
        attrIdsDd = new int[]{16843039, 16843040, 16843840, 2130903126, 2130903151, 2130903388, 2130904051,
                2130904059};
        attrIdsEe = new int[]{16843039, 2130903077, 2130903098, 2130903123, 2130903126, 2130903127, 2130903473,
                2130903860, 2130904051, 2130904059};
        attrIdsFf = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106,
                16843107, 16843108, 16843692, 16844165, 2130903573, 2130903583, 2130904202, 2130904257};
        attrIdsGg = new int[]{2130904252};
        // attrIdsHh is the longest array, with 74 values, so its valid indexes run from 0 to 73.
        attrIdsHh = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903172,
                2130903173, 2130903174, 2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181,
                2130903182, 2130903400, 2130903401, 2130903402, 2130903403, 2130903404, 2130903405, 2130903408, 2130903409,
                2130903479, 2130903480, 2130903481, 2130903482, 2130903483, 2130903484, 2130903485, 2130903486, 2130903492,
                2130903493, 2130903494, 2130903495, 2130903496, 2130903497, 2130903499, 2130903500, 2130903504, 2130903609,
                2130903610, 2130903611, 2130903612, 2130903618, 2130903619, 2130903620, 2130903621, 2130903968, 2130903969,
                2130903970, 2130903971, 2130903972, 2130903982, 2130903983, 2130903984, 2130903996, 2130903997, 2130903998,
                2130904051, 2130904059, 2130904126, 2130904127, 2130904128, 2130904129, 2130904130, 2130904131, 2130904132,
                2130904159, 2130904160, 2130904161};
        // attrIdsIi shares its first value, 16842804, with attrIdsE and attrIdsX.
        attrIdsIi = new int[]{16842804, 2130903487, 2130903488};
    }
}
