/*
 * Translates between server file types, PC file extensions and Mac creator/type codes using one
 * static table. Each row holds a server file type, a PC extension, and a 4-character Mac creator
 * followed by the Mac file type. Each public method looks up one column by another through getInfo
 * and findEntry, which return the first row matching case-insensitively. CBFileDefs holds an
 * instance and returns it from getFileFilter.
 */
package com.brirolor.applications.cwpt.plugins.server;

import com.brirolor.applications.cwpt.util.misc.EFFileFilterIntf;

import java.util.Vector;

/**
 *  Class:
 *      CBFileFilter
 *
 *  Descrition:
 *      Implements a file filter interface used by the Plugins.
 *
 */
class CBFileFilter implements EFFileFilterIntf
{
    public static final String MAC_CREATOR_FLAMINGO     = "Fcm0";
    public static final String MAC_CREATOR_TOUCAN       = "Fpcx";

	public static final String MAC_FILETYPE_FLAMMEAS    = "Cme0";
    public static final String MAC_FILETYPE_SC_FLAMMEAS = "Cxe0";
    public static final String MAC_FILETYPE_FLAMSAIFF   = "TEXT";
    public static final String MAC_FILETYPE_FLAMTARG    = "Ctg0";
    public static final String MAC_FILETYPE_FLAMSIM     = "Csm0";
    public static final String MAC_FILETYPE_TOUCMEAS    = "Fpcm";
    public static final String MAC_FILETYPE_TOUCTARG    = "Fpct";
    public static final String MAC_FILETYPE_TOUCSIM     = "Fpcs";

    private static final int FTBL_FILETYPE = 0;
    private static final int FTBL_PC_EXTENSION = 1;
    private static final int FTBL_MAC_CREATORANDTYPE = 2;
    public static final String MAC_CREATOR_UNKNOWN      = "????";
    public static final String MAC_CREATOR_COLORSYNC    = "sync";
    public static final String MAC_FILETYPE_TEXT        = "TEXT";
    public static final String MAC_FILETYPE_ICCPROFILE  = "prof";
    /**
     * The third column is creator and type joined without a separator, which getMacCreatorAndType
     * splits after four characters. ICCM has two rows, "icc" and "icm": both extensions map back
     * to ICCM, but ICCM maps forward only to "icc", the first row.
     */
    private static final String [][] FILTER_TABLE =
    {
        { CBFileDefs.FILETYPE_FLAMINGO_MEAS, "cm0",
                MAC_CREATOR_FLAMINGO + MAC_FILETYPE_FLAMMEAS },
        { CBFileDefs.FILETYPE_FLAMINGO_SC_MEAS, "cx0",
                MAC_CREATOR_FLAMINGO + MAC_FILETYPE_SC_FLAMMEAS },
        { CBFileDefs.FILETYPE_FLAMINGO_SAIFF, "cm1",
                MAC_CREATOR_FLAMINGO + MAC_FILETYPE_FLAMSAIFF },
        { CBFileDefs.FILETYPE_FLAMINGO_TARG, "ct0",
                MAC_CREATOR_FLAMINGO + MAC_FILETYPE_FLAMTARG },
        { CBFileDefs.FILETYPE_FLAMINGO_SIM, "cs0",
                MAC_CREATOR_FLAMINGO + MAC_FILETYPE_FLAMSIM },
        { CBFileDefs.FILETYPE_TOUCAN_MEAS, "mea",
                MAC_CREATOR_TOUCAN + MAC_FILETYPE_TOUCMEAS },
        { CBFileDefs.FILETYPE_TOUCAN_TARG, "trg",
                MAC_CREATOR_TOUCAN + MAC_FILETYPE_TOUCTARG },
        { CBFileDefs.FILETYPE_TOUCAN_SIM, "sim",
                MAC_CREATOR_TOUCAN + MAC_FILETYPE_TOUCSIM },
        { CBFileDefs.FILETYPE_GENERIC_TEXT, "txt",
                MAC_CREATOR_UNKNOWN + MAC_FILETYPE_TEXT },
        { CBFileDefs.FILETYPE_ICC_PROFILE, "icc",
                MAC_CREATOR_COLORSYNC + MAC_FILETYPE_ICCPROFILE },
        { CBFileDefs.FILETYPE_ICC_PROFILE, "icm",
                MAC_CREATOR_COLORSYNC + MAC_FILETYPE_ICCPROFILE },
    };


    /***************************************************************************
    *
    *   Method:
    *       getMacCreatorAndType
    *
    *   Description:
    *       Return mac creator and file type as strings in a vector.
    *
    */
    public Vector getMacCreatorAndType( String sFileType )
    {
        // sFileType must match a row; otherwise getInfo returns null and substring throws
        // NullPointerException. Example: "CM0" gives "Fcm0Cme0", which is split into "Fcm0" and
        // "Cme0".
        String sCreatorAndType = getInfo( FTBL_FILETYPE, sFileType, FTBL_MAC_CREATORANDTYPE );

        Vector tResults = new Vector();
        tResults.addElement( sCreatorAndType.substring(0,4) );
        tResults.addElement( sCreatorAndType.substring(4) );

        return tResults;
    }

    /***************************************************************************
    *
    *   Method:
    *       getPCFileExtension
    *
    *   Description:
    *       Return the PC extension for the given file type string.
    *
    */
    public String getPCFileExtension( String sFileType )
    {
        // Returns null for a type with no row, unlike the reverse lookups below, which fall back
        // to "????".
        return getInfo( FTBL_FILETYPE, sFileType, FTBL_PC_EXTENSION );
    }


    /***************************************************************************
    *
    *   Method:
    *       getFileTypeFromPCExtention
    *
    *   Description:
    *       Return the server format of the given PC file extension.
    *
    */
    public String getFileTypeFromPCExtention( String sExtension )
    {
        // Example: "ICM" is lowercased to "icm" and yields "ICCM"; an unlisted extension yields
        // "????".
        String sFileType = getInfo( FTBL_PC_EXTENSION, sExtension.toLowerCase(), FTBL_FILETYPE );
        return ( sFileType != null ? sFileType : CBFileDefs.FILETYPE_UNKNOWN );
    }


    /***************************************************************************
    *
    *   Method:
    *       getFileTypeFromMacCreatorAndType
    *
    *   Description:
    *       Return the server format of the given Mac creator and file type.
    *
    */
    public String getFileTypeFromMacCreatorAndType( String sMacCreator, String sMacFileType )
    {
        // Any Mac file of type TEXT is looked up with creator "????". So ("Fcm0", "TEXT") becomes
        // "????TEXT" and yields the generic "TEXT" type, while ("sync", "prof") yields "ICCM".
        String sCreator = (sMacFileType.equals(MAC_FILETYPE_TEXT)) ? MAC_CREATOR_UNKNOWN : sMacCreator;
        String sFileType = getInfo( FTBL_MAC_CREATORANDTYPE, sCreator + sMacFileType, FTBL_FILETYPE );
        return ( sFileType != null ? sFileType : CBFileDefs.FILETYPE_UNKNOWN );
    }


    /***************************************************************************
    *
    *   Method:
    *       getInfo
    *
    *   Description:
    *       Private method to get information about a file type.
    *
    */
    private String getInfo( int iKeyField, String sKey, int iReturnField )
    {
        // iKeyField selects the column to search and iReturnField the column returned from the
        // matched row; the result is null when no row matches.
        String [] sEntry = findEntry( iKeyField, sKey );
        return ( sEntry != null ?  sEntry[iReturnField] : null );
    }


    /***************************************************************************
    *
    *   Method:
    *       findEntry
    *
    *   Description:
    *       Private method to find an entry in the FILTER_TABLE.
    *
    */
    private String [] findEntry( int iField, String sKey )
    {
        String [] sRetEntry = null;

        for( int ii = 0; ii < FILTER_TABLE.length; ii ++ )
        {
            String [] sEntry = FILTER_TABLE[ii];
            // Matching is case-insensitive and the first match wins; a null key never matches
            // because equalsIgnoreCase(null) is false.
            if( sEntry[iField].equalsIgnoreCase(sKey) )
            {
                sRetEntry = sEntry;
                break;
            }
        }
        return sRetEntry;
    }
}
