/*
 * Maps file types, base types, data classes and file classes to each other through two static
 * tables, and uses those mappings to create the matching data file object for a file name. When
 * reading, the path is: file name, then type string, then real file type (by base type and data
 * class in BASETYPE_TABLE), then file class (in DATACLASS_TABLE), then a Flamingo or Toucan file
 * object. The other lookups scan the same tables row by row and return the first match, so row
 * order decides results where a key appears more than once. All state is static and built at class
 * load, including the filter instance returned by getFileFilter.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoFile;
import com.brirolor.applications.cwpt.plugins.server.toucan.CBToucanFile;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileIntf;
import com.brirolor.applications.cwpt.util.misc.EFFileFilterIntf;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;

import java.util.Vector;

/**
 *  Class:
 *      CBFileDefs
 *
 *  Descrition:
 *      File definition interface for the CWPT.
 *
 *
 */
public class CBFileDefs
{
    /**
     * One CBFileFilter is created at class load, and every getFileFilter call returns this same
     * instance.
     */
    private static EFFileFilterIntf m_tFileFilter = new CBFileFilter();

    public static final String FILECLASS_UNKNOWN        = "????";
    public static final String FILECLASS_TOUCAN         = "TOCN";
    public static final String FILECLASS_FLAMINGO       = "FLAM";

    public static final String FILETYPE_UNKNOWN         = "????";
    public static final String FILETYPE_FLAMINGO_MEAS   = "CM0";
    public static final String FILETYPE_FLAMINGO_SAIFF  = "FME1";
    public static final String FILETYPE_FLAMINGO_SC_MEAS= "CX0";
    public static final String FILETYPE_FLAMINGO_TEXT   = "TEXT";
    public static final String FILETYPE_FLAMINGO_TARG   = "FTRG";
    public static final String FILETYPE_FLAMINGO_SIM    = "FSIM";
    public static final String FILETYPE_FLAMINGO_SIM_GLOBAL = "FSMG";
    public static final String FILETYPE_FLAMINGO_SIM_FAST   = "FSMF";
    public static final String FILETYPE_FLAMINGO_SIM_BETR   = "FSMB";
    public static final String FILETYPE_FLAMINGO_SIM_S4X4   = "FSMS";
    public static final String FILETYPE_FLAMINGO_SIM_DEFG   = "FSMD";

    public static final String FILETYPE_TOUCAN_MEAS     = "TMEA";
    public static final String FILETYPE_TOUCAN_TARG     = "TTRG";
    public static final String FILETYPE_TOUCAN_SIM      = "TSIM";

    public static final String FILETYPE_ICC_PROFILE     = "ICCM";

    /**
     * Same text as FILETYPE_FLAMINGO_TEXT, so the two constants cannot be told apart by value.
     */
    public static final String FILETYPE_GENERIC_TEXT    = "TEXT";  //Generic text only, no specific file data type

    /**
     * Values for the bReading argument of makeDataFileInstance.
     */
    public static final boolean FOR_READING     = true;
    public static final boolean FOR_WRITING     = false;

    private static final int BT_FILETYPE     = 0;
    private static final int BT_BASETYPE     = 1;
    private static final int BT_DATACLASS    = 2;
    /**
     * Rows are {file type, base type, data class}. Several Flamingo simulation file types share
     * base type FSIM and differ only by data class, which is how getRealFileType picks among them.
     * Lookups stop at the first matching row, so order matters: for base TEXT and class 300, the
     * FME1 row comes before the TEXT row and wins.
     */
    private static final Object [][] BASETYPE_TABLE =
    {
        { "TMEA",   "TMEA",  new Integer(300) },
        { "TTRG",   "TTRG",  new Integer(400) },
        { "TSIM",   "TSIM",  new Integer(500) },
        { "TSIM",   "TSIM",  new Integer(501) },
        { "TSIM",   "TSIM",  new Integer(502) },
        { "TSIM",   "TSIM",  new Integer(503) },
        { "TSIM",   "TSIM",  new Integer(504) },
        { "CM0",    "CM0",   new Integer(300) },
        { "FME1",   "FME1",  new Integer(300) },
        { "CX0",    "CX0",   new Integer(300) },
        { "FME1",   "TEXT",  new Integer(300) },
        { "FTRG",   "FTRG",  new Integer(400) },
        { "FSIM",   "FSIM",  new Integer(500) },
        { "FSMG",   "FSIM",  new Integer(501) },
        { "FSMF",   "FSIM",  new Integer(502) },
        { "FSMB",   "FSIM",  new Integer(503) },
        { "FSMS",   "FSIM",  new Integer(505) },
        { "FSMD",   "FSIM",  new Integer(504) },
        { "TEXT",   "TEXT",  new Integer(300) },
        { "TEXT",   "TEXT",  new Integer(0)   },
    };

    //for entries in the class table
    private static final int DC_DATACLASS    = 0;
    /**
     * Rows are {data class, file class, file type}; these indices pick those columns.
     */
    private static final int DC_FILECLASS    = 1;
    private static final int DC_FILETYPE     = 2;

    /**
     * A data class may have several rows for one file class; class 300, for example, has three
     * Flamingo rows (CM0, CX0, FME1). The first of them is what getDataClassFileType and
     * convertFormatFileType return, and getDataClassFileTypes returns them all in table order. The
     * ICC profile row has file class "????", so a lookup that lands on it reports an unknown
     * class.
     */
    private static final Object [][] DATACLASS_TABLE =
    {
        { new Integer(300), FILECLASS_TOUCAN, FILETYPE_TOUCAN_MEAS     },
        { new Integer(400), FILECLASS_TOUCAN, FILETYPE_TOUCAN_TARG     },
        { new Integer(500), FILECLASS_TOUCAN, FILETYPE_TOUCAN_SIM      },
        { new Integer(501), FILECLASS_TOUCAN, FILETYPE_TOUCAN_SIM      },
        { new Integer(502), FILECLASS_TOUCAN, FILETYPE_TOUCAN_SIM      },
        { new Integer(503), FILECLASS_TOUCAN, FILETYPE_TOUCAN_SIM      },
        { new Integer(504), FILECLASS_TOUCAN, FILETYPE_TOUCAN_SIM      },
        { new Integer(300), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_MEAS    },
        { new Integer(300), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SC_MEAS },
        { new Integer(300), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SAIFF   },
        { new Integer(400), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_TARG    },
        { new Integer(500), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SIM     },
        { new Integer(501), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SIM_GLOBAL  },
        { new Integer(502), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SIM_FAST    },
        { new Integer(503), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SIM_BETR  },
        { new Integer(505), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SIM_S4X4  },
        { new Integer(504), FILECLASS_FLAMINGO, FILETYPE_FLAMINGO_SIM_DEFG  },
        { new Integer(603), FILECLASS_UNKNOWN, FILETYPE_ICC_PROFILE },
    };

    /***************************************************************************
    *
    *   Method:
    *       getFileFilter
    *
    *   Description:
    *       Returns file filter interface.
    *
    */
    public static EFFileFilterIntf getFileFilter()
    {
        return m_tFileFilter;
    }

    /***************************************************************************
    *
    *   Method:
    *       makeDataFileInstance
    *
    *   Description:
    *       Creates a data file instance for the specified file name.
    *
    */
    public static EFDataFileIntf makeDataFileInstance( int iDataClass, String sFileName, boolean bReading,
                                                       boolean bFlam, boolean bToucan )
    {
        final String DEBUG_METHOD = "makeDataFileInstance";

        // Both start unknown; for writing, sRealFileType stays "????" and is passed unchanged to
        // the file constructor.
        String  sFileClass = FILECLASS_UNKNOWN;
        String  sRealFileType = FILETYPE_UNKNOWN;

        if( bReading )
        {
            // The type string taken from the file name is treated as a base type in the next step.
            String  sFileType = EFPlatformUtils.getFileTypeFromName( sFileName );

            // Example: a name whose type is "FSIM" with data class 503 resolves to "FSMB"; type
            // "TEXT" with class 0 resolves to "TEXT".
            sRealFileType = getRealFileType( sFileType, iDataClass );

            // Continuing the example: (503, "FSMB") gives FLAM, while (0, "TEXT") has no
            // DATACLASS_TABLE row and gives "????", so the method returns null.
            sFileClass = CBFileDefs.getFileTypeFileClass( iDataClass, sRealFileType );
        }
        else    //data file is for writing
        {
            // Writing skips all table lookups and always takes the Flamingo class.
            sFileClass = CBFileDefs.FILECLASS_FLAMINGO;
        }

        // An unknown class returns null whatever the flags say.
        if( sFileClass.equals( FILECLASS_UNKNOWN )  )
        {
            return null;
        }
        else if( bFlam && sFileClass.equals( CBFileDefs.FILECLASS_FLAMINGO ) )
        {
            // A Flamingo file needs both bFlam and a Flamingo class.
            return (new CBFlamingoFile( sFileName, iDataClass, sRealFileType ));
        }
        else if( bToucan )
        {
            // Reached for any known class when the Flamingo branch did not apply, so a
            // Flamingo-class file with bFlam false and bToucan true also yields a Toucan file
            // object.
            return (new CBToucanFile( sFileName, iDataClass, sRealFileType ));
        }
        else
        {
            // Null when bToucan is false and the Flamingo branch did not apply.
            return null;
        }
    }


    /***************************************************************************
    *
    *   Method:
    *       getBaseFileType
    *
    *   Description:
    *       Returns the base file type that corresponds to the given file type.
    *
    */
    public static String getBaseFileType( String sFileType )
    {
        // Matches the file type column case-insensitively and returns the stored base type; for
        // example, "fsmg" gives "FSIM". An unmatched or null type gives "????", since
        // equalsIgnoreCase(null) is false.
        String  sBaseType = FILETYPE_UNKNOWN;

        for( int ii = 0; ii < BASETYPE_TABLE.length; ii ++ )
        {
            Object [] sEntry = BASETYPE_TABLE[ii];

            if( ((String)sEntry[BT_FILETYPE]).equalsIgnoreCase( sFileType ) )
            {
                sBaseType = (String)sEntry[BT_BASETYPE];
                break;
            }
        }
        return sBaseType;
    }

    /***************************************************************************
    *
    *   Method:
    *       getRealFileType
    *
    *   Description:
    *       Returns the file type whose base type and data class match the given ones.
    *
    */
    public static String getRealFileType( String sFileType, int iDataClass )
    {
        // Searches by base type (case-insensitive) and exact data class together, and returns the
        // file type column as stored; for example, ("fsim", 505) gives "FSMS". If no row has both,
        // the result is "????".
        String  sRealType = FILETYPE_UNKNOWN;

        for( int ii = 0; ii < BASETYPE_TABLE.length; ii ++ )
        {
            Object [] sEntry = BASETYPE_TABLE[ii];
            if( ((String)sEntry[BT_BASETYPE]).equalsIgnoreCase( sFileType ) )
            {
                Integer virtualDataClass = (Integer)sEntry[BT_DATACLASS];
                if(virtualDataClass.intValue() == iDataClass)
                {
                    sRealType = (String)sEntry[BT_FILETYPE];
                    break;
                }
            }
        }
        return sRealType;
    }

    /***************************************************************************
    *
    *   Method:
    *       getFileTypeFileClass
    *
    *   Description:
    *       returns the file class of the given file type.
    *
    */
    public static String getFileTypeFileClass( int iDataClass, String sFileType )
    {
        final String DEBUG_METHOD = "getFileTypeFileClass";

        // The row must match the data class and the file type exactly, case included: (504,
        // "TSIM") gives TOCN, and (300, "FSIM") gives "????" because FSIM is listed only under
        // 500.
        Object [] tEntry = getDataClassFileTypeEntry( iDataClass, sFileType );

        if( tEntry == null )
        {
            return FILECLASS_UNKNOWN;
        }
        return (String)tEntry[DC_FILECLASS];
    }


    /***************************************************************************
    *
    *   Method:
    *       getDataClassFileType
    *
    *   Description:
    *       returns the flamingo file type of the given data class
    *
    */
    public static String getDataClassFileType( int iDataClass )
    {
        // Index 0 takes the first Flamingo row for the class: 300 gives "CM0", while 603 has no
        // Flamingo row and gives "????".
        Object [] tEntry = getDataClassFileClassEntry( iDataClass, FILECLASS_FLAMINGO, 0 );

        if( tEntry == null )
        {
            return FILETYPE_UNKNOWN;
        }
        return (String)tEntry[DC_FILETYPE];
    }


    /***************************************************************************
    *
    *   Method:
    *       getDataClassFileTypes
    *
    *   Description:
    *       Returns a vector of Flamingo file types for the given data class.
    *
    */
    public static Vector getDataClassFileTypes( int iDataClass )
    {
        Vector  tResults = new Vector();

        // Each pass rescans the table for the iIndex-th Flamingo row of the class, and the first
        // null ends the loop early. Class 300 yields [CM0, CX0, FME1]; a class with no Flamingo
        // rows yields an empty vector.
        for( int iIndex = 0; iIndex < getNumDataClassEntries(); iIndex ++ )
        {
            Object [] tEntry = getDataClassFileClassEntry( iDataClass, FILECLASS_FLAMINGO, iIndex );

            if( tEntry == null )
            {
                break;
            }

            tResults.addElement( tEntry[DC_FILETYPE] );
        }

        return tResults;
    }


    /*******************************************************************************************
    *
    *   Method:
    *       convertFormatFileType
    *
    *   Description:
    *       Converts a file type from one format to another.  Or converts from a file type of
    *       one format of data to a "virtual" file type of another format.
    *
    */
    public static String convertFormatFileType( String sSrcFileClass, String sSrcFileType, String sDestFileClass )
    {
        // The source row is found by exact file class and file type; a null source class throws
        // NullPointerException from equals.
        Object[] tEntry = getDataClassEntry( sSrcFileClass, sSrcFileType );

        if( tEntry == null )
            return FILETYPE_UNKNOWN;

        // The first matching row decides the data class: ("TOCN", "TSIM") matches the 500 row,
        // never the 501 to 504 rows.
        int iDataClass = ((Integer)tEntry[DC_DATACLASS]).intValue();

        // Example: ("TOCN", "TSIM", "FLAM") gives data class 500 and then "FSIM"; ("FLAM", "FSMS",
        // "TOCN") gives 505, which has no Toucan row, so the result is "????".
        tEntry = getDataClassFileClassEntry( iDataClass, sDestFileClass, 0 );

        if( tEntry == null )
            return FILETYPE_UNKNOWN;

        return (String)tEntry[DC_FILETYPE];
    }



    /***************************************************************************
    *
    *   Method:
    *       getNumDataClassEntries
    *
    *   Description:
    *       Private method to get the number of data class entries.
    *
    */
    private static int getNumDataClassEntries()
    {
        return DATACLASS_TABLE.length;
    }


    /***************************************************************************
    *
    *   Method:
    *       getDataClassEntry
    *
    *   Description:
    *       Private method to get the data class entry for the given file class/type.
    *
    */
    private static Object [] getDataClassEntry( String sFileClass, String sFileType )
    {
        Object[] tEntry = null;

        for( int ii = 0; ii < DATACLASS_TABLE.length; ii ++ )
        {
            tEntry = DATACLASS_TABLE[ii];
            // equals is called on the argument strings, so matching is case-sensitive and null
            // arguments throw NullPointerException.
            if( sFileClass.equals(tEntry[DC_FILECLASS]) && sFileType.equals(tEntry[DC_FILETYPE]) )
            {
                return tEntry;
            }
        }
        return null;
    }


    /*******************************************************************************************
    *
    *   Method:
    *       getDataClassFileClassEntry
    *
    *   Description:
    *       Private method to get the indicated data class file class entry.  This returns an
    *       entry for the indicated instance of the data class/file class entry.
    *
    */
    private static Object [] getDataClassFileClassEntry( int iDataClass, String sFileClass, int iIndex )
    {
        // Returns the iIndex-th (zero-based) row matching both data class and file class, counting
        // only matching rows. An index at or past the table length returns null at once; a
        // negative index never equals iCount and also yields null.
        if( iIndex < DATACLASS_TABLE.length )
        {
            Object[] tEntry = null;
            int iCount = 0;

            for( int ii = 0; ii < DATACLASS_TABLE.length; ii ++ )
            {
                tEntry = DATACLASS_TABLE[ii];
                if( iDataClass == ((Integer)tEntry[DC_DATACLASS]).intValue() && sFileClass.equals(tEntry[DC_FILECLASS]) )
                {
                    if( iCount == iIndex )
                    {
                        return tEntry;
                    }
                    // iCount advances only on matching rows, so (300, FLAM, 1) skips the CM0 row
                    // and returns the CX0 row.
                    iCount ++;
                }
            }
        }
        return null;
    }


    /***************************************************************************
    *
    *   Method:
    *       getDataClassFileTypeEntry
    *
    *   Description:
    *       Private method to get the data class table entry for the given file
    *       type within a data class.
    *
    */
    private static Object [] getDataClassFileTypeEntry( int iDataClass, String sFileType )
    {
        final String DEBUG_METHOD = "getDataClassFileTypeEntry";

        Object[] tEntry = null;

        for( int ii = 0; ii < DATACLASS_TABLE.length; ii ++ )
        {
            tEntry = DATACLASS_TABLE[ii];
            // Returns the first row with this data class and exactly this file type; if none
            // matches, it returns null, which getFileTypeFileClass turns into "????".
            if( iDataClass == ((Integer)tEntry[DC_DATACLASS]).intValue() && sFileType.equals(tEntry[DC_FILETYPE]) )
            {
                return tEntry;
            }
        }
        return null;
    }


    /*******************************************************************************************
    *
    *	Private Method:
    *		dbgMsg
    *
    *	Description:
    *		Outputs a debug message if the debug flag is on.
    *
    */
    private static final boolean DBGMSG_ENABLED = false;
    private static final String DEBUG_CLASS = "CBFileDefs";
    /**
     * Prints to standard output only while DBGMSG_ENABLED is true; with the constant set to false,
     * every call prints nothing.
     */
    private static void dbgMsg( String sMsg, String sClass, String sMethod )
    {
        if( DBGMSG_ENABLED )
            System.out.println( "** Msg from " + sMethod + " of " + sClass + ":  " + sMsg );
    }

}
