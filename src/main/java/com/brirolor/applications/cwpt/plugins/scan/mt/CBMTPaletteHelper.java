/*
 * Computes the next row and column when stepping through a patch grid column by column, wrapping
 * to row 0 of the next column and from column 7 back to column 0.
 */
package com.brirolor.applications.cwpt.plugins.scan.mt;

public class CBMTPaletteHelper {


    public static int getNextRowPosition(int pagePD, int Row, int Col) {
        // With pagePD 21, even columns end at row 9 and odd ones at row 10; otherwise every column
        // ends at row 16. For example, row 9 in column 2 gives row 0 in column 3.
        if (pagePD == 21) {
            if ( Col == 0 || Col == 2 || Col == 4 || Col == 6 ) {
                if (Row < 9) {
                    return Row + 1;
                } else { return 0; }
            } else {
                if(Row < 10) {
                    return Row + 1;
                } else { return 0; }
            }
        }
        if (Row < 16) {
             return Row + 1;
        } else { return 0; }
    }//end of method getNextRowPosition()

    public static int getNextColPosition(int pagePD, int Row, int Col) {
        if (pagePD == 21) {
            if ( Col == 0 || Col == 2 || Col == 4 || Col == 6 ) {
                if (Row < 9) {
                    return Col;
                } else { return Col + 1; }
            } else if (Col == 7) {
                if (Row < 10) {
                    return Col;
                } else { return 0; }
            } else {
                if(Row < 10) {
                    return Col;
                } else { return Col+1; }
            }
        }
        if (Row < 16) {
             return Col;
        } else if (Col == 7) {
            return 0;       
        }
        return Col+1;
    }
}//end of class CBMTPaletteHelper
