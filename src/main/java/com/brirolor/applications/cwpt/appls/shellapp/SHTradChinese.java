/*
 * Fills the shared localized string table with the Traditional Chinese set. The inherited
 * constructor runs first and allocates one array per group, sized by the group counts, into the
 * static table. This constructor then writes each entry by group and index, so getLocalizedStrings
 * returns these strings until another subclass is constructed and replaces the table. Some entries
 * are escaped Unicode text and others are plain English, and any slot not assigned here keeps the
 * null left by that allocation.
 */
package com.brirolor.applications.cwpt.appls.shellapp;

/**
 * SHShellApp's Traditional Chinese strings
 *
 */
public class SHTradChinese extends SHString {
    /**
     * Shell application's Traditional Chinese strings
     *
     */
    public SHTradChinese() {
        // Must run before any assignment: it creates the group arrays, and without it every write
        // below would hit a null table or row. The title entry just after copies the group 0
        // entry, so that entry has to be set first.
        super();

        // Shell Application's strings
        m_tStrings[GROUP_STR_SHAPPLET][0] = "ColorWise Pro Tools";

        // Shell frame strings
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_TITLE] = m_tStrings[GROUP_STR_SHAPPLET][0];
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_ABOUT] = "\u95DC\u65BC";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_COPYRIGHT] = "Copyright (c) 2004";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_ALLRIGHTRESERVED] = "\u4FDD\u7559\u6240\u6709\u6B0A\u5229\u3002";
        // The value ends in a space, so text a caller appends to it stays separated.
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_THE_SERVICE] = "\u6B64\u9805\u670D\u52D9 ";
        // {0} and {1} are positional placeholders left for the caller to fill in order; {1}
        // appears inside double quotes.
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_IS_IN_USE_BY] = "\u6B64\u9805\u670D\u52D9 {0} \u76EE\u524D\u6B63\u7531 \"{1}\" \u4F7F\u7528\u4E2D.";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_IS_IN_USE] = "\u6B64\u9805\u670D\u52D9 {0} \u76EE\u524D\u6B63\u5728\u4F7F\u7528\u4E2D\u3002";
        // The embedded newlines split the message into three lines, and {0} is filled by the
        // caller.
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_LOSE_DATA] = "The server {0} can not respond to the request from ColorWise Pro Tools.\nIt may be down or busy processing a job.\nYou will lose any unsaved information in this session. Continue?";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_INCR_VR] = "Need to update ";
        // menu strings
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_FILE] = "File";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_TOOLS] = "Tools";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_HELP] = "Help";
        // Indexes 12 and 13, the server and server-login menu entries, are not assigned in this
        // constructor, so those slots stay null.
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_PROFILER] = "Profiler..";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_SPOTON] = "Spot-On...";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_COLORSETUP] = "Color Setup...";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_HELP_HELP] = "ColorWise Pro Tools Help";
        m_tStrings[GROUP_STR_SHMAINFRAME][STR_MENU_HELP_ABOUT] = "About ColorWise Pro Tools";

        // about box strings
        m_tStrings[GROUP_STR_SHABOUTBOX][STR_ABOUT_SUBTITLE] = "EFI ColorWise\u00AE Pro Tools 3";
        m_tStrings[GROUP_STR_SHABOUTBOX][STR_ABOUT_COPYRIGHT] = "Copyright \u00A9 2007\nElectronics For Imaging, Inc.\n\u4FDD\u7559\u6240\u6709\u6B0A\u5229\u3002";
        m_tStrings[GROUP_STR_SHABOUTBOX][STR_ABOUT_USPATENTS] = "U.S. Patent #: \n{0}";
        m_tStrings[GROUP_STR_SHABOUTBOX][STR_ABOUT_LEGAL] = "\u8B66\u544A\uFF1A\u672C\u96FB\u8166\u7A0B\u5F0F\u53D7\u8457\u4F5C\u6B0A\u6CD5\u53CA\u570B\u969B\u5354\u5B9A\u4E4B\u4FDD\u8B77\u3002\u672A\u7D93\u6388\u6B0A\u81EA\u884C\u8907\u88FD\u6216\u6563\u5E03\u672C\u7A0B\u5F0F\u6216\u5176\u4EFB\u4F55\u90E8\u4EFD\uFF0C\u53EF\u80FD\u906D\u81F4\u56B4\u91CD\u7684\u6C11\u3001\u5211\u4E8B\u8655\u7F70\uFF0C\u4E26\u5C07\u4F9D\u6CD5\u5F8B\u6700\u9AD8\u5211\u5EA6\u8D77\u8A34\u3002";
        // The leading space lets this value be appended directly after another word.
        m_tStrings[GROUP_STR_SHABOUTBOX][STR_ABOUT_OSEDITION] = " Edition";

        // server status strings
        m_tStrings[GROUP_STR_SERVERSTATUS][STR_SERVER] = "Server";
        m_tStrings[GROUP_STR_SERVERSTATUS][STR_STATUS] = "Status";
        m_tStrings[GROUP_STR_SERVERSTATUS][STR_SERVERSTATUS] = "Server Status";
        m_tStrings[GROUP_STR_SERVERSTATUS][STR_SERVER_DOWN_INFO] = "A server that is not responding may be down or busy processing a job.";
        m_tStrings[GROUP_STR_SERVERSTATUS][STR_TERMINATE] = "Terminate";
        // STR_CONNECTION_LOST (index 6) is not assigned here, so that slot of the server status
        // group stays null.
        m_tStrings[GROUP_STR_SERVERSTATUS][STR_NOT_RESPONDING] = "Not Responding";
    }
}
