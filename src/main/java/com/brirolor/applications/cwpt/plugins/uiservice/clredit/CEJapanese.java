package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

/**
 * Fills the m_tStrings table inherited from CEString with the Japanese texts. The first index
 * picks a screen or group and the second an item in it. Callers read an entry by both indices, so
 * a text must stay in its slot, and a retranslation only replaces the value.
 */
public class CEJapanese extends CEString {

  public CEJapanese() {
    //--------------------------------------------------------------------------------
    // Language: Japanese
    //--------------------------------------------------------------------------------
    m_tStrings[0][0] = "plugins/uiservice/clredit/images/cm_clredit_u.jpg";
    m_tStrings[0][1] = "plugins/uiservice/clredit/images/cm_clredit_d.jpg";
    // Plugin Title
    m_tStrings[1][0] = "Color Editor";
    // Color Names
    m_tStrings[2][0] = "\u30ec\u30c3\u30c9";      // RED
    m_tStrings[2][1] = "\u30b0\u30ea\u30fc\u30f3";    // GREEN
    // BLUE is at index 9 even though it is written third. Lookup goes by index, so reordering
    // these lines changes nothing, but changing an index moves the color to another slot.
    m_tStrings[2][9] = "\u30d6\u30eb\u30fc";          // BLUE
    m_tStrings[2][2] = "\u30b7\u30a2\u30f3";       // CYAN
    m_tStrings[2][3] = "\u30de\u30bc\u30f3\u30bf";    // MAGENTA
    m_tStrings[2][4] = "\u30a4\u30a8\u30ed\u30fc";   // YELLOW
    m_tStrings[2][5] = "\u30d6\u30e9\u30c3\u30af";   // BLACK
    m_tStrings[2][6] = "\u30db\u30ef\u30a4\u30c8";   // WHITE
    m_tStrings[2][7] = "\u30aa\u30ec\u30f3\u30b8";   // ORANGE
    m_tStrings[2][8] = "\u30d4\u30f3\u30af";       // PINK
    // Create Activity
    m_tStrings[3][0] = "\u7e2e\u5c3a";  // Size
    m_tStrings[3][1] = "\u51fa\u529b\u6fc3\u5ea6"; // Output Density
    m_tStrings[3][2] = "\u30a8\u30e9\u30fc\uff1a\u5165\u529b\u5024\u304c\u4e0d\u6b63\u3067\u3059\u3002"; // Error: Invalid Input Values.
    m_tStrings[3][3] = "\u30a8\u30e9\u30fc\uff1a\u51fa\u529b\u5024\u304c\u4e0d\u6b63\u3067\u3059\u3002";      // Error: Invalid Output Values.
    m_tStrings[3][4] = "\u30a8\u30e9\u30fc\uff1aDmax \u5024\u304c\u4e0d\u6b63\u3067\u3059\u3002"; // Error: Invalid Dmax Values.
    // {0} and {1} are positional placeholders filled with the range limits at run time. A
    // translation may move them within the sentence but must keep both.
    m_tStrings[3][5] = "\u30a8\u30e9\u30fc\uff1a\u5165\u529b\u5024\u306f {0} \u304b\u3089 {1} \u307e\u3067\u306e\u5024\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"; // Error: Input values must be between {0} and {1}.
    m_tStrings[3][6] = "\u30a8\u30e9\u30fc\uff1a\u51fa\u529b\u5024\u306f {0} \u304b\u3089 {1} \u307e\u3067\u306e\u5024\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002";  // Error: Output values must be between {0} and {1}.
    m_tStrings[3][7] = "\u30a8\u30e9\u30fc\uff1aDmax \u5024\u306f {0} \u304b\u3089 {1} \u307e\u3067\u306e\u5024\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002";       // Error: Dmax values must be between {0} and {1}.
    // The spaces on both sides are part of the value, because it is joined between the min and max
    // values.
    m_tStrings[3][8] = " and "; // String concatenated between (min/max) values
    // Monitor Activity
    m_tStrings[4][0] = "\u30ab\u30b9\u30bf\u30e0";      // Custom
    m_tStrings[4][1] = "\u6fc3\u5ea6(%)";        // Density(%)
    m_tStrings[4][2] = "\u6e2c\u5b9a\u5024";        // Measured
    m_tStrings[4][3] = "\u30bf\u30fc\u30b2\u30c3\u30c8";    // Target
    m_tStrings[4][4] = "\u30d7\u30ed\u30c3\u30c8\u5bfe\u8c61";      // Plot
    m_tStrings[4][5] = "\u30ad\u30e3\u30ea\u30d6\u30ec\u30fc\u30b7\u30e7\u30f3:"; // Calibration:
    m_tStrings[4][6] = "\u30bf\u30fc\u30b2\u30c3\u30c8\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb:";  // Target Profile:
    // CEProfile Activity
    m_tStrings[5][0] = "\u5909\u66f4\u3092\u4fdd\u5b58\u3057\u307e\u3059\u304b\uff1f";      // Save Changes?
    // {0} is filled in by the caller at run time, so any new wording must keep it.
    m_tStrings[5][1] = "\u73fe\u30bf\u30fc\u30b2\u30c3\u30c8\u306f{0}\u306b\u3088\u308a\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002";   // Current Target changed by {0}
    m_tStrings[5][2] = "\u73fe\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306f{0}\u306b\u3088\u308a\u5909\u66f4\u3055\u308c\u307e\u3057\u305f\u3002\u7570\u306a\u308b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u540d\u3092\u4ed8\u3051\u3066\u5909\u66f4\u3092\u4fdd\u5b58\u3057\u3066\u304f\u3060\u3055\u3044\u3002"; // Current Profile changed by {0}. Save changes with different profile name.
    // Axis
    m_tStrings[6][0] = "\u5317\u7c73";            // North America
    m_tStrings[6][1] = "\u30e8\u30fc\u30ed\u30c3\u30d1";   // Europe
    m_tStrings[6][2] = "50%\u3067\u306e\u30b2\u30a4\u30f3";  // Gain @ 50%
    m_tStrings[6][3] = "40%\u3067\u306e\u30b2\u30a4\u30f3";  // Gain @ 40%
    m_tStrings[6][4] = "80%\u3067\u306e\u30b2\u30a4\u30f3";  // Gain @ 80%
    m_tStrings[6][5] = "\u6700\u5927"; // Max
    m_tStrings[6][6] = "\u6700\u5c0f"; // Min
    m_tStrings[6][7] = "\u30bf\u30fc\u30b2\u30c3\u30c8\u30c9\u30c3\u30c8\u30b2\u30a4\u30f3\uff1a"; // Target Dot Gain:
    m_tStrings[6][8] = "\u6e2c\u5b9a\u30c9\u30c3\u30c8\u30b2\u30a4\u30f3\uff1a";        // Measured Dot Gain:
    // Points Page
    m_tStrings[7][0] = "\u30a2\u30af\u30b7\u30e7\u30f3";    // Action
    m_tStrings[7][1] = "\u524a\u9664";        // Delete
    // BuckTool
    m_tStrings[8][0] = "\u66f2\u7dda";                                 // Curves
    m_tStrings[8][1] = "Color Editor";
    m_tStrings[8][2] = "\u6e2c\u5b9a\u5bfe\u30bf\u30fc\u30b2\u30c3\u30c8"; // Measured vs. Target
    m_tStrings[8][3] = "\u968e\u8abf\u88dc\u6b63\u30b0\u30e9\u30d5";  // Tone Correction Graph
    // Toolbar
    m_tStrings[9][0] = "\u9078\u629e";   // Select
    // Printing
    m_tStrings[10][0] = "\u6bd4\u8f03\u30da\u30fc\u30b8";                           // Comparison Page
    m_tStrings[10][1] = "\u30b5\u30f3\u30d7\u30eb\u753b\u50cf\u30da\u30fc\u30b8(\u5f85\u6a5f\u30ad\u30e5\u30fc\u5185\u306eCALIB.PS)";    // Sample Image Page (CALIB.PS in Queue)
    m_tStrings[10][2] = "\u7528\u7d19\u30b5\u30a4\u30ba";         // Media Size:
    m_tStrings[10][3] = "\u5165\u529b\u30c8\u30ec\u30a4";         // Input Tray:
    m_tStrings[10][4] = "\u65b9\u5411";          // Orientation:
    m_tStrings[10][5] = "\u30b5\u30f3\u30d7\u30eb\u753b\u50cf\u30da\u30fc\u30b8";              // Sample Image Page
    m_tStrings[10][6] = "(\u5f85\u6a5f\u30ad\u30e5\u30fc\u5185\u306e\u30ab\u30b9\u30bf\u30e0CALIB.PS)";    // (CALIB.PS Custom in Queue)
    // The trailing " : " belongs to the label, so whatever is appended after it follows directly.
    m_tStrings[10][7] = "\u51fa\u529b\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u4f7f\u7528 : ";           // Output profile used:
    m_tStrings[10][8] = "\u30a4\u30f3\u30dd\u30fc\u30c8\u30c7\u30fc\u30bf\u306e\u8aad\u307f\u8fbc\u307f\u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002";          // Importing data completed.
    m_tStrings[10][9] = "\u30cf\u30fc\u30d5\u30c8\u30fc\u30f3\u30b9\u30af\u30ea\u30fc\u30f3"; // Halftone Screen
    m_tStrings[10][10] = "\u8a73\u7d30\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u8868\u793a\u3057\u307e\u3059\u3002";  // Show Detailed Options.
    m_tStrings[10][11] = "\u8a73\u7d30\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u96a0\u3057\u307e\u3059\u3002";        // Hide Detailed Options.
    // {0} and {1} are both filled at run time. The embedded \n puts the rest of the message on a
    // second line.
    m_tStrings[10][12] = "\u6ce8\u610f: {0}\u304c{1}\u306b\u30bb\u30c3\n\u30c8\u3055\u308c\u3066\u3044\u308b\u304b\u3069\u3046\u304b\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044"; // Note: Verify {0} is set to {1}
    // Menu
    m_tStrings[11][0] = "\u66f2\u7dda\u306e\u30a4\u30f3\u30dd\u30fc\u30c8"; // Import Curves
    // Dialogs
    m_tStrings[12][0] = "\u73fe\u5728\u306e\u70b9\u304c\u3059\u3079\u3066\u9664\u53bb\u3055\u308c\u307e\u3059\u3002";     // Current points will be deleted.
    m_tStrings[12][1] = "D-Max";
    m_tStrings[12][2] = "\u660e\u308b\u3055";      // Lightness
    m_tStrings[12][3] = "\u6e2c\u5b9a";      // Measured
    // This Target label uses halfwidth code points (U+FF61 to U+FF9F), unlike the fullwidth Target
    // at [4][3]. The two slots are independent, so changing one leaves the other as it is.
    m_tStrings[12][4] = "\uff80\uff70\uff79\uff9e\uff6f\uff84";      // Target
    m_tStrings[12][5] = "\u7528\u7d19\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3"; // Paper Simulation
    // MasterProfile
    m_tStrings[13][0] = "\u30de\u30b9\u30bf\u30fc"; // Master
    m_tStrings[13][1] = "\u30de\u30b9\u30bf\u30fc\u306b\u5fa9\u5e30"; // Restore Masters
    m_tStrings[13][2] = "\u3053\u306e\u7de8\u96c6\u30e2\u30fc\u30c9\u304a\u3088\u3073\u3053\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30ea\u30f3\u30af\u306e\u307f";  // This Edit mode and this profile link only
    m_tStrings[13][3] = "\u5168\u7de8\u96c6\u30e2\u30fc\u30c9\u304a\u3088\u3073\u5168\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u30ea\u30f3\u30af"; // All Edit modes and all profile links
    m_tStrings[13][4] = "\u30ea\u30f3\u30af\u4ed8\u3051";    // Link
    m_tStrings[13][5] = "\u7de8\u96c6\u30e2\u30fc\u30c9"; // Edit Mode
    // The embedded \n splits the warning into two lines.
    m_tStrings[13][6] = "\u3053\u306e\u30b7\u30df\u30e5\u30ec\u30fc\u30b7\u30e7\u30f3\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u7528\u306e\u5168\u30ab\u30b9\u30bf\u30e0\u66f2\u7dda\u304c\u30ea\u30bb\u30c3\u30c8\u3055\u308c\u4fdd\u5b58\u3055\u308c\u307e\u3059\u3002\n\u3053\u306e\u51e6\u7406\u306f\u53d6\u308a\u6d88\u305b\u307e\u305b\u3093\u3002";       // All custom curves for the current simulation profile will be reset and saved.\nThis operation cannot be undone.
    m_tStrings[13][7] = "\u6ce8\u610f :\u30ea\u30f3\u30af\u30e2\u30fc\u30c9\u3067\u7de8\u96c6\u3055\u308c\u305f\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u3001\u30de\u30b9\u30bf\u30fc\u30e2\u30fc\u30c9\u3067\u306e\u7de8\u96c6\u7d50\u679c\u306f\u9069\u7528\u3055\u308c\u307e\u305b\u3093\u3002"; // Note: Profiles edited in Link Mode will not have Master Mode edits applied.
    // AutoGray Device Plugin
    m_tStrings[14][0] = "AutoGray\u6e2c\u5b9a\u30da\u30fc\u30b8\u4e0a\u90e8\u306e\u4e2d\u592e\u306b\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb\u3092\u914d\u7f6e\u3057\u3066\u8907\u5199\u6a5f\u30ac\u30e9\u30b9\u306b\u7f6e\u304d\u3001\n \n\u300c\u7d9a\u884c\u300d\u3092\u62bc\u3057\u3066\u30b9\u30ad\u30e3\u30f3\u3092\u958b\u59cb\u3057\u3066\u304f\u3060\u3055\u3044\u3002";  // Please align the gray scale into the center location in the measurement page for AutoGray and place it on the copier glass. \n \nPress 'Continue' to start the scan.
    // [14][16] is assigned here, out of numeric order, next to [14][0]. Only the index matters for
    // lookup.
    m_tStrings[14][16] = "AutoGray\u6e2c\u5b9a\u30da\u30fc\u30b8\u304c\u307e\u3060\u5370\u5237\u3055\u308c\u306a\u3044\u5834\u5408\u3001\u5370\u5237\u3055\u308c\u305f\u624b\u9806\u306b\u5f93\u3044\u3001\u30b9\u30ad\u30e3\u30f3\u7d42\u4e86\u5f8c\u306b\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002\n \n\u30b9\u30ad\u30e3\u30f3\u304c\u3059\u3067\u306b\u7d42\u4e86\u3057\u3066\u3044\u308b\u5834\u5408\u3001\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002";   // If the AutoGray Measurement page has not yet been printed, please follow 
                                                                            // the printed instructions, and click 'Continue' after the scan completes. \n \nIf the scan has already completed, please click 'Continue'.
    m_tStrings[14][1] = "\u6e2c\u5b9a";      // Measure
    m_tStrings[14][2] = "AutoGray\u5b8c\u4e86";  // AutoGray complete
    m_tStrings[14][3] = "AutoGray\u7de8\u96c6\u70b9\u304c\u8ffd\u52a0\u3055\u308c\u307e\u3057\u305f\u3002"; // AutoGray edit points have been added.
    m_tStrings[14][4] = "\u4fee\u5fa9\u4e0d\u53ef\u80fd\u30a8\u30e9\u30fc"; // Unrecoverable Error
    m_tStrings[14][6] = "[ATTN: Actual string required here]" ;
    // [14][5] comes after [14][6] in the source. The order of assignment has no effect, because
    // every line writes its own slot.
    m_tStrings[14][5] = "\u4fee\u5fa9\u53ef\u80fd\u30a8\u30e9\u30fc"; // Recoverable Error
    m_tStrings[14][7] = "[ATTN: Actual string required here]" ;
    // The leading space is part of the stored value, so whatever text comes before it stays
    // separated. Keep it when editing.
    m_tStrings[14][8] = " \u30e6\u30fc\u30b6\u5b9a\u7fa9\u7de8\u96c6\u70b9"; // User Defined Edit Points
    m_tStrings[14][9] = "\u3053\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u30e6\u30fc\u30b6\u5b9a\u7fa9\u7de8\u96c6\u70b9\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"; // This profile contains a user defined edit point.
    m_tStrings[14][10] = "\u7d9a\u884c\u3059\u308b\u3068\u73fe\u5728\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u308b\u7de8\u96c6\u70b9\u306f\u3059\u3079\u3066\u524a\u9664\u3055\u308c\u307e\u3059\u3002"; // By continuing, all existing edit points will be deleted.
    // Keeps the same leading space as [14][8].
    m_tStrings[14][11] = " AutoGray\u7de8\u96c6\u70b9"; // AutoGray edit points
    m_tStrings[14][12] = "\u3053\u306e\u30d7\u30ed\u30d5\u30a1\u30a4\u30eb\u306b\u306f\u65e2\u306bAutoGray\u7de8\u96c6\u70b9\u304c\u542b\u307e\u308c\u3066\u3044\u307e\u3059\u3002"; // This profile contains existing AutoGray edit points.
    m_tStrings[14][13] = "\u73fe\u7de8\u96c6\u70b9\u3092\u4f7f\u7528\u3057\u3066\u30b0\u30ec\u30fc\u30d0\u30e9\u30f3\u30b9\u3092\u8abf\u6574\u3059\u308b\u306b\u306f\u3001\u300c\u30ea\u30d5\u30a1\u30a4\u30f3\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"; // To adjust gray balance using existing edit points, click the 'Refine' button.
    m_tStrings[14][14] = "\u65b0\u7de8\u96c6\u70b9\u3092\u4f7f\u7528\u3057\u3066\u30b0\u30ec\u30fc\u30d0\u30e9\u30f3\u30b9\u3092\u8abf\u6574\u3059\u308b\u306b\u306f\u3001\u300c\u65b0\u898f\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"; // To adjust gray balance with new edit points, click the 'New' button.
    m_tStrings[14][15] = "\u5370\u5237\u30b8\u30e7\u30d6\u304c\u9001\u4fe1\u3055\u308c\u307e\u3057\u305f\u3002"; // The print job has been submitted.
    // AutoGray scanning and progress messages
    m_tStrings[15][0] = "AutoGray\u30da\u30fc\u30b8\u3092\u304a\u3082\u3066\u3092\u4e0b\u306b\u3057\u3066\u8907\u5199\u6a5f\u30ac\u30e9\u30b9\u306e\u5de6\u4e0a\u89d2\u306b\u7f6e\u304d\u3001\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"; // Press Continue and place the AutoGray page face down on the upper left corner on the scanner bed.
    m_tStrings[15][1] = "\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb\u30b9\u30c8\u30ea\u30c3\u30d7\u3092\u304a\u3082\u3066\u3092\u4e0b\u306b\u3057\u3066\u8907\u5199\u6a5f\u30ac\u30e9\u30b9\u4e0a\u7aef\u306e\u7528\u7d19\u5e45\u306e\u4e2d\u592e\u306b\u7f6e\u304d\u3001\u6b21\u306bAutoGray\u30da\u30fc\u30b8\u3092\u304a\u3082\u3066\u3092\u4e0b\u306b\u3057\u3066\u7528\u7d19\u5e45\u306b\u5408\u308f\u305b\u3066\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb\u30b9\u30c8\u30ea\u30c3\u30d7\u306e\u4e0a\u306b\u7f6e\u304d\u3001\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"; // Place the gray scale strip, face down, in the center of the printable area of the scanner, then the AutoGray page face down, aligned toward the margin, over the gray scale and press continue 
    m_tStrings[15][2] = "\u30b9\u30ad\u30e3\u30ca\u6e2c\u5b9a\u5024\u53d6\u5f97\u4e2d...";   // Acquiring scanner measurements ...
    m_tStrings[15][3] = "AutoGray\u51e6\u7406\u4e2d...";      // Processing AutoGray ...
    m_tStrings[15][4] = "AutoGray\u30c7\u30fc\u30bf\u4fdd\u5b58\u4e2d...";  // Saving AutoGray data ...
    m_tStrings[15][5] = "\u5f85\u6a5f\u4e2d...";           // Waiting...
    m_tStrings[15][6] = "\u30ad\u30e3\u30f3\u30bb\u30eb\u3055\u308c\u307e\u3057\u305f\u3002";  // Cancelled...
    m_tStrings[15][7] = "\u30ad\u30e3\u30f3\u30bb\u30eb\u4e2d...";         // Cancelling...
    // The trailing \n is part of the message text.
    m_tStrings[15][8] = "AutoGray\u306f\u30b9\u30ad\u30e3\u30f3\u30c7\u30fc\u30bf\u4f5c\u6210\u4e2d\u306e\u305f\u3081\u3001\u30ad\u30e3\u30f3\u30bb\u30eb\u3067\u304d\u307e\u305b\u3093\u3002\n";          // AutoGray cannot be canceled while scan data is created.\n
    m_tStrings[15][9] = "\u7d42\u4e86\u3057\u307e\u3059\u304b\uff1f";     // Quit?
    m_tStrings[15][10] = "\u6e96\u5099\u4e2d...";         // Preparing...
    m_tStrings[15][11] = "AutoGray\u51e6\u7406\u304c\u6b62\u307e\u308a\u307e\u3057\u305f\u3002\u30b5\u30fc\u30d0\u304c\u4f7f\u7528\u4e2d\u306e\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002";  // AutoGray processing terminated. Server may be busy
    // Same text as [15][1] but a separate slot, so a wording change has to be made in both to keep
    // them equal.
    m_tStrings[15][12] = "\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb\u30b9\u30c8\u30ea\u30c3\u30d7\u3092\u304a\u3082\u3066\u3092\u4e0b\u306b\u3057\u3066\u8907\u5199\u6a5f\u30ac\u30e9\u30b9\u4e0a\u7aef\u306e\u7528\u7d19\u5e45\u306e\u4e2d\u592e\u306b\u7f6e\u304d\u3001\u6b21\u306bAutoGray\u30da\u30fc\u30b8\u3092\u304a\u3082\u3066\u3092\u4e0b\u306b\u3057\u3066\u7528\u7d19\u5e45\u306b\u5408\u308f\u305b\u3066\u30b0\u30ec\u30fc\u30b9\u30b1\u30fc\u30eb\u30b9\u30c8\u30ea\u30c3\u30d7\u306e\u4e0a\u306b\u7f6e\u304d\u3001\u300c\u7d9a\u884c\u300d\u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"; // Place the gray scale strip, face down, in the center of the printable area of the scanner, then the AutoGray page face down, aligned toward the margin, over the gray scale and press continue
  }
}
