package com.brirolor.applications.cwpt.plugins.uiservice.iccmgr;

/**
 * Japanese text table for the profile manager screens. The constructor only fills slots of the
 * m_tStrings array inherited from ICString. Java runs the superclass constructor before this body,
 * so the array must already exist by then. It needs at least 24 rows, and each row needs room for
 * the highest column written here: 23 slots in row 22, 12 in row 21 and 8 in row 5. A shorter row
 * throws ArrayIndexOutOfBoundsException while the object is being built.
 */
public class ICJapanese
extends ICString
{
    /**
     * Every slot is assigned directly, so any slot left out here keeps whatever ICString put
     * there.
     */
    public ICJapanese()
    {
        // Row 0 holds image resource paths rather than display text, so these stay the same
        // whatever the language.
        m_tStrings[0][0]     = "plugins/uiservice/iccmgr/images/cm_iccmgr_u.jpg";
        m_tStrings[0][1]     = "plugins/uiservice/iccmgr/images/cm_iccmgr_d.jpg";

        // The product name stays in English here and again at [7][2].
        m_tStrings[1][0] = "Profile Manager";

        m_tStrings[2][0] = "\u30c7\u30d0\u30a4\u30b9\u30af\u30e9\u30b9:";
        m_tStrings[2][1] = "\u4f5c\u6210\u65e5:";
        m_tStrings[2][2] = "\u6700\u65b0\u5909\u66f4\u65e5:";
        // This label stays in English while its neighbours in row 2 are translated.
        m_tStrings[2][3] = "Copyright:";
        m_tStrings[2][4] = "\u30d0\u30fc\u30b8\u30e7\u30f3";

        m_tStrings[3][0] = "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u4fdd\u5b58";
        m_tStrings[3][1] = "\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002";
        m_tStrings[3][2] = "\u30a2\u30c3\u30d7\u30ed\u30fc\u30c9\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002";
        // The {0} placeholder and the embedded \n must survive any edit to this text, because the
        // argument is substituted at that position.
        m_tStrings[3][3] = "\u7121\u52b9ICC\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb:\n{0}";
        // Same {0} rule as the line above. The text also contains a \n line break and ends with a
        // trailing space.
        m_tStrings[3][4] = "\u62e1\u5f35\u5b50{0}\u3092\u4ed8\u3051\u306a\u3044\u3067\u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58\u3059\u308b\u3068\u3001\u518d\u4f7f\u7528\u3067\u304d\u306a\u3044\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002\n \u4fdd\u5b58\u51e6\u7406\u3092\u7d9a\u884c\u3057\u307e\u3059\u304b\uff1f ";

        m_tStrings[4][0] = "\u30c7\u30d5\u30a9\u30eb\u30c8 CMYK \u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u65b9\u6cd5";
        m_tStrings[4][1] = "\u30c7\u30d5\u30a9\u30eb\u30c8 RGB \u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u65b9\u6cd5";
        m_tStrings[4][2] = "RGB \u8272\u5206\u89e3";
        m_tStrings[4][3] = "RGB\u30c7\u30fc\u30bf\u8272\u5206\u89e3\u7528\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb :";
        m_tStrings[4][4] = "?";

        // The first seven entries of row 5 are the seven ICC profile device classes, kept in
        // English. The ICC standard defines exactly these classes: input, display, output, link,
        // colour space, named colour and abstract.
        m_tStrings[5][0] = "Scanner";
        m_tStrings[5][1] = "Monitor";
        m_tStrings[5][2] = "Printer";
        m_tStrings[5][3] = "Link";
        m_tStrings[5][4] = "ColorSpace";
        m_tStrings[5][5] = "NamedColor";
        m_tStrings[5][6] = "Abstract";
        // [5][7], [9][0], [12][0] and [15][0] are the only entries in their rows and are left
        // untranslated. Keep them verbatim rather than localising them.
        m_tStrings[5][7] = "ICLocalFile";

        m_tStrings[6][0] = "\u540d\u524d\u3068\u65e5\u4ed8";/* Name and Date */
        m_tStrings[6][1] = "\u3059\u3079\u3066";/* All */
        m_tStrings[6][2] = "\u53c2\u7167";/* Reference */
        m_tStrings[6][3] = "\u691c\u7d22";/* Search */

        m_tStrings[7][0] = "\u4f7f\u7528\u30b3\u30f3\u30d4\u30e5\u30fc\u30bf";/* Use computer */
        m_tStrings[7][1] = "\u4f7f\u7528Fiery";/* Use Fiery */
        m_tStrings[7][2] = "Profile Manager";/* Profile Manager */

        m_tStrings[8][0] = "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u8aac\u660e";/* Profile description */
        m_tStrings[8][1] = "\u30c9\u30e9\u30a4\u30d0\u306b\u8868\u793a";/* Show in driver */
        m_tStrings[8][2] = "\u6b21\u306e\u8a2d\u5b9a\u306f\u76f8\u5bb9\u308c\u307e\u305b\u3093:";/* The following are not compatible: */
        m_tStrings[8][3] = "\u91cd\u8907\u8a2d\u5b9a";/* Duplicate setting */
        m_tStrings[8][4] = "\u300c\u7247\u65b9\u5411\u901a\u4fe1\u30c9\u30e9\u30a4\u30d0\u3067\u306e\u8868\u793a\u540d\u300d\u8a2d\u5b9a\u304a\u3088\u3073/\u307e\u305f\u306f\u7528\u7d19\u8a2d\u5b9a\u306f\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u65e2\u5b58\u306e\u8a2d\u5b9a\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\uff1f";/* The setting <Display name in one-way communication driver> and/or <paper setting> are already in use.Do you want to overwrite the existing setting? */
        m_tStrings[8][5] = "\u300c\u30c9\u30e9\u30a4\u30d0\u3067\u306e\u8868\u793a\u540d\u300d\u8a2d\u5b9a\u306f\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u65e2\u5b58\u306e\u8a2d\u5b9a\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b\uff1f";/* The setting <Display name in driver> is already in use.Do you want to overwrite the existing setting? */

        m_tStrings[9][0]           = "ICOutputFile";

        m_tStrings[10][0] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Output Profile */
        m_tStrings[10][1] = "\u30ad\u30e3\u30ea\u30d6\u30ec\u30fc\u30b7\u30e7\u30f3\u30bb\u30c3\u30c8";/* Calibration Set */
        m_tStrings[10][2] = "\u5370\u5237\u30e2\u30fc\u30c9";/* Printing Mode */

        m_tStrings[11][0] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u8a2d\u5b9a";/* Output Profile Setup */
        m_tStrings[11][1] = "\u30ad\u30e3\u30ea\u30d6\u30ec\u30fc\u30b7\u30e7\u30f3\u30bb\u30c3\u30c8\u4f7f\u7528...";/* Use Calibration Set... */
        m_tStrings[11][2] = "\u5370\u5237\u30e2\u30fc\u30c9\u4f7f\u7528...";/* Use Printing Mode... */

        m_tStrings[12][0]       = "ICSimulationFile";

        m_tStrings[13][0] = "\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Simulation Profile */
        m_tStrings[13][1] = "\u7528\u7d19\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3";/* Paper Simulation */
        m_tStrings[13][2] = "\u30aa\u30f3";/* On */
        m_tStrings[13][3] = "\u30aa\u30d5";/* Off */

        m_tStrings[14][0] = "\u30c7\u30d5\u30a9\u30eb\u30c8\u5bfe\u8c61...";/* Default For... */
        m_tStrings[14][1] = "RGB\u5165\u529b";/* RGB Input */
        m_tStrings[14][2] = "CMYK\u5165\u529b";/* CMYK input */
        m_tStrings[14][3] = "\u4e21\u65b9";/* Both */
        m_tStrings[14][4] = "\u7528\u7d19\u306e\u30ab\u30e9\u30fc\u3092\u30b7\u30df\u30e5\u30ec\u30fc\u30c8";/* Simulate Paper color */
        m_tStrings[14][5] = "\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u8a2d\u5b9a";/* Simulation Profile Setup */

        m_tStrings[15][0]           = "ICSourceFile";

        m_tStrings[16][0] = "RGB\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u8a2d\u5b9a";/* RGB Source Profile Setup */
        // [17][0] has the same text as [21][1]. Likewise [13][0] matches [21][2], [10][0] matches
        // [21][3], [8][0] matches [22][1] and [4][2] matches [21][6]. Each index is separate, so
        // changing one copy leaves the others as they were.
        m_tStrings[17][0] = "\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Source Profile */

        m_tStrings[18][0] = "\u524a\u9664"; /* Delete */
        m_tStrings[18][1] = "\u7de8\u96c6"; /* Edit */
        m_tStrings[18][2] = "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u8a2d\u5b9a";/* Profile Setup */
        m_tStrings[18][3] = "\u3053\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u524a\u9664\u3057\u307e\u3059\u3002\u5b9c\u3057\u3044\u3067\u3059\u304b\uff1f";/* Are you sure you want to delete this profile? */
        m_tStrings[18][4] = "\u30a8\u30e9\u30fc\uff1a\u4e00\u6642\u306b1\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3057\u304b\u7de8\u96c6\u3067\u304d\u307e\u305b\u3093\u3002";/* Error: You can edit only 1 profile at once */

        m_tStrings[19][0] = "\u7570\u306a\u308b\u30d5\u30a1\u30a4\u30eb\u8aac\u660e\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u540c\u4e00\u8aac\u660e\u306f\u8a31\u53ef\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002";
        m_tStrings[19][1] = "\u65b0\u8aac\u660e\u9078\u629e";
        m_tStrings[19][2] = "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";

        m_tStrings[20][0] = "\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u540d\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002";

        m_tStrings[21][0] = "\u30c6\u30ad\u30b9\u30c8\u3068\u753b\u50cf\u306b\u7d14\u30d6\u30e9\u30c3\u30af\u4f7f\u7528";/* Use pure black for text and images */
        m_tStrings[21][1] = "\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Source Profile */
        m_tStrings[21][2] = "\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Simulation Profile */
        m_tStrings[21][3] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Output Profile */
        m_tStrings[21][4] = "\u30b9\u30dd\u30c3\u30c8\u30ab\u30e9\u30fc\u30de\u30c3\u30c1\u30f3\u30b0";/* Spot Color Matching */
        m_tStrings[21][5] = "\u30ab\u30e9\u30fc\u306e\u8868\u73fe";/* Color Rendering */
        m_tStrings[21][6] = "RGB \u8272\u5206\u89e3";/* RGB Separation */
        m_tStrings[21][7] = "\u30b9\u30dd\u30c3\u30c8";/* Spot */
        // CMYK and RGB stay in Latin letters, as they do everywhere else in this table.
        m_tStrings[21][8] = "CMYK";/* CMYK */
        m_tStrings[21][9] = "RGB";/* RGB */
        m_tStrings[21][10] = "\u30d6\u30e9\u30c3\u30af";/* Black */
        m_tStrings[21][11] = "\u30ab\u30e9\u30fc\u8a2d\u5b9a";/* Color Settings */

        // Row 22 is the widest row. Its highest index is 22, which sets the minimum length of this
        // row.
        m_tStrings[22][0] = "Device Link\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u8a2d\u5b9a";/* Device Link profile setting */
        m_tStrings[22][1] = "\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u8aac\u660e";/* Profile description */
        m_tStrings[22][2] = "RGB \u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* RGB Source Profile */
        m_tStrings[22][3] = "CMYK\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* CMYK Simulation Profile */
        m_tStrings[22][4] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb :";/* Output profile */
        m_tStrings[22][5] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u30ab\u30b9\u30bf\u30e0\u66f2\u7dda\u4f7f\u7528";/* Use custom curve of output profile */
        m_tStrings[22][6] = "\u5165\u529b\u30bd\u30fc\u30b9\u3068\u51fa\u529b\u30bd\u30fc\u30b9\u304c\u91cd\u8907\u3057\u3066\u3044\u307e\u3059";/* Your input sources and output sources are overlapping */
        m_tStrings[22][7] = "\u3053\u306eRGB\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3068\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7d44\u307f\u5408\u308f\u305b\u306f\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u65e2\u5b58\u306e\u8a2d\u5b9a\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b?";/* The combination of this RGB source profile and output profile is already in use.Overwrite the existing setting? */
        m_tStrings[22][8] = "\u3053\u306eCMYK\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3068\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306e\u7d44\u307f\u5408\u308f\u305b\u306f\u3059\u3067\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u65e2\u5b58\u306e\u8a2d\u5b9a\u3092\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b?";/* The combination of this CMYK simulation profile and output profile is already in use.Overwrite the existing setting? */
        m_tStrings[22][9] = "\u6307\u5b9a\u306a\u3057";/* None */
        // Like row 5, "Device Link" is kept in English both on its own and inside the translated
        // sentences around it.
        m_tStrings[22][10] = "Device Link";/* Device Link */
        m_tStrings[22][11] = "RGB\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u300c\u6307\u5b9a\u306a\u3057\u300d\u306e\u5834\u5408, Device Link\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002";/* Unsetting the RGB source profile or output profile will make device link unable to use. */
        m_tStrings[22][12] = "CMYK\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u300c\u6307\u5b9a\u306a\u3057\u300d\u306e\u5834\u5408, Device Link\u306f\u4f7f\u7528\u3067\u304d\u307e\u305b\u3093\u3002";/* Unsetting the CMYK simulation profile or output profile will make device link unable to use. */
        m_tStrings[22][13] = "\u53c2\u7167\u3059\u308bRGB\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002";/* The referenced RGB source profile is not found. */
        m_tStrings[22][14] = "\u53c2\u7167\u3059\u308bCMYK\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002";/* The referenced CMYK simulation profile is not found. */
        m_tStrings[22][15] = "\u53c2\u7167\u3059\u308b\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002";/* The referenced output profile is not found. */
        m_tStrings[22][16] = "\u60c5\u5831";/* Information */
        m_tStrings[22][17] = "RGB\u30bd\u30fc\u30b9\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u300c";/* RGB Source Profile */
        m_tStrings[22][18] = "CMYK\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u300c";/* CMYK Simulation Profile */
        m_tStrings[22][19] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u300c";/* Output Profile */
        m_tStrings[22][20] = " \u300d\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 \u5225\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3059\u308b\u304b\u3001 \u307e\u305f\u306f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u30c0\u30a6\u30f3\u30ed \u30fc \u30c9\u3059\u308b\u307e\u3067 \u300c\u6307\u5b9a\u306a\u3057\u300d \u306e\u307e\u307e\u306b\u3059\u308b\u3053\u3068\u304c\u3067\u304d\u307e\u3059\u3002 \u300c\u6307\u5b9a\u306a\u3057\u300d \u306b\u3057\u305f\u5834\u5408\u3001 \u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u304c\u30c0\u30a6\u30f3\u30ed \u30fc \u30c9\u3055\u308c\u308b\u3068 Device Link \u306f\u81ea\u52d5\u7684\u306b\u30a2\u30c3\u30d7\u30c7 \u30fc \u30c8\u3055\u308c\u307e\u3059\u3002";/* Profile is not found. You can keep <None> until you specify another profile or download the profile. If it is <None>, Device Link is automatically updated when the profile is downloaded. */
        m_tStrings[22][21] = "Device Link\u95a2\u9023\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb";/* Device Link related profiles */
        m_tStrings[22][22] = "\u3053\u306eDevice Link\u304c\u53c2\u7167\u3057\u3066\u3044\u308b\u30bd\u30fc\u30b9/\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f\u3001\u5225\u306eDevice Link\u304c\u53c2\u7167\u3057\u3066\u3044\u308b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3068\u540c\u3058\u3082\u306e\u3067\u30b5\u30fc\u30d0\u4e0a\u306b\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u3053\u308c\u3089\u3092\u300c\u6307\u5b9a\u306a\u3057\u300d\u306b\u3057\u3066\u304a\u304f\u3068\u3001\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u5f8c\u306e\u30a2\u30c3\u30d7\u30c7\u30fc\u30c8\u304c\u4e0d\u5b8c\u5168\u306b\u306a\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002\u3053\u306eDeviceLink\u306b\u5225\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u3092\u6307\u5b9a\u3057\u307e\u3059\u304b?";/* The source/output profile referenced by this Device Link is the same one referenced by another Device Link and is not found on the server. If they are left as "None", the update after the download may be incomplete. Do you want to specify another profile for this DeviceLink? */

        // Row 23 continues the numbering with no gap, so the array needs at least 24 rows.
        m_tStrings[23][0] = "\u7121\u8996";/* Ignore */
        m_tStrings[23][1] = "\u56fd";/* Country */
        m_tStrings[23][2] = "\u8a00\u8a9e";/* Language */
        m_tStrings[23][3] = "\u8aac\u660e";/* Description */
    }
}
