/*
 * Names the Materiali table and its columns, and builds its CREATE TABLE statement from them,
 * keyed by the integer idMateriale.
 */
package com.pridevan.sigmanota.SQLLite.contracts;

public final class MaterialiContract {

    public static class MaterialiTable{
        public static final String TABLE_NAME = "Materiali";
        public static final String COLUMN_ID_MATERIALE = "idMateriale";
        public static final String COLUMN_CODE = "Code";
        public static final String COLUMN_DESC_COLOR = "DescColor";
        /**
         * RAL is an int column while Pantone and RGB are text, so code writing these values must
         * use the matching type.
         */
        public static final String COLUMN_RAL = "RAL";
        public static final String COLUMN_PANTONE = "Pantone";
        public static final String COLUMN_DESC_MATERIALE = "DescMateriale";
        public static final String COLUMN_RGB = "RGB";
        /**
         * CodificaIDTotem is declared as text of at most 2 characters.
         */
        public static final String COLUMN_CODIFICA_ID_TOTEM = "CodificaIDTotem";
        public static final String COLUMN_SINCRO_DATA = "SincroData";

    }

    /**
     * Only idMateriale and DescMateriale are NOT NULL; every other column may be left out of an
     * insert and reads back as null. The blank line inside the concatenation adds nothing to the
     * string.
     */
    public static final String CREATE_TABLE_MATERIALI =

            "CREATE TABLE " + MaterialiTable.TABLE_NAME + "( " +
                    MaterialiTable.COLUMN_ID_MATERIALE + " [int] NOT NULL, " +
                    MaterialiTable.COLUMN_CODE + " [nvarchar](10) NULL, " +
                    MaterialiTable.COLUMN_DESC_COLOR + " [nvarchar](50) NULL, " +
                    MaterialiTable.COLUMN_RAL + " [int] NULL, " +
                    MaterialiTable.COLUMN_PANTONE + " [nvarchar](50) NULL, " +
                    MaterialiTable.COLUMN_DESC_MATERIALE + " [nvarchar](50) NOT NULL, " +
                    MaterialiTable.COLUMN_RGB + " [nvarchar](50) NULL, " +
                    MaterialiTable.COLUMN_CODIFICA_ID_TOTEM + " [nvarchar](2) NULL, " +
                    MaterialiTable.COLUMN_SINCRO_DATA + " [nvarchar](14) NULL, " +

                    "PRIMARY KEY (" + MaterialiTable.COLUMN_ID_MATERIALE + ") " +
                    ");";
}
