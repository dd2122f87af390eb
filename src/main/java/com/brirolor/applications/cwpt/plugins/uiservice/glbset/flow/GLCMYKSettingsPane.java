/*
 * Draws an editable color-processing flow diagram. A panel with no layout manager holds the RGB,
 * CMYK, spot, black and output controls at fixed coordinates, and its paint method draws bars and
 * arrows between them to show how data moves. The constructor asks GLDoc what the server supports
 * (separation list, simulation styles, device-link and CMYK rendering support, CTP plate,
 * DIServer) and turns the answers into need* flags; those flags decide which controls are created,
 * and then updateData(false) fills them. Handlers reached through one shared SymAction listener
 * change the Current* working fields. The painter and updateData(true) both read those fields, so
 * a choice shows up on the next repaint and is written to GLDoc only when a save commits.
 * updateData(false, true) reloads the factory values into the same fields.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.awt.EIMultiLineLabel;
import com.brirolor.applications.cwpt.plugins.server.CBICCGlobalSettingPart;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICDefModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICExtGroupPropMgr;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerFile;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICServerProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.ICSimuProfModel;
import com.brirolor.applications.cwpt.plugins.uiservice.common.UseMixedMediaCheckBox;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;
import com.brirolor.applications.cwpt.resources.EFIResDispatcher;
import com.brirolor.applications.cwpt.resources.EFIResourceManager;
import com.brirolor.applications.cwpt.swing.VTextCanvas;
import com.brirolor.applications.cwpt.swing.steppedcombobox.SteppedComboBox;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.misc.CustomJButton;
import com.brirolor.applications.cwpt.util.misc.CustomJCheckBox;
import com.brirolor.applications.cwpt.util.misc.EFErrorMgr;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.core.assistants.JarResources;
import com.brirolor.core.assistants.SystemConfiguration;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

public class GLCMYKSettingsPane extends JPanel
//---------------------------------------------------------------------
{
  /**
   * Container for the whole diagram. Every control is placed here by absolute bounds, and
   * paintComponent draws the connecting lines under them. All state is read from, and in one case
   * written to, the owning GLCMYKSettingsPane.
   */
  static class MyEFImagePane extends JPanel
  {
    /**
     * The owning pane; its fields decide both which lines are drawn and where.
     */
    private final GLCMYKSettingsPane pane;

    /**
     * The image strip is created here, so the pane's m_doc must already be set and pOffset
     * initialised before this constructor runs.
     */
    MyEFImagePane(GLCMYKSettingsPane pane)
    {
      super();
      this.pane = pane;
      // With no layout manager, every child keeps exactly the bounds it is given, so all
      // coordinates in this file are panel pixels.
      this.setLayout(null);
      // With yOffset 30 the strip starts at y 45. Its images at strip y 0, 110, 200 and 285
      // therefore sit at panel y 45, 155, 245 and 330, which are the rows the painter's bars leave
      // from.
      BitMapsPanel ssp = new BitMapsPanel(pane);
      this.add(ssp);
      ssp.setLocation(30, 15 + pane.yOffset);
    }

    public void paintComponent(Graphics cg)
   {
    super.paintComponent(cg);
    // The copy is disposed at the end of the try block.
    Graphics g = cg.create();

    try
    {
     // Painting is not free of side effects. On every repaint with the CMYK path, a simulation
     // method of "DEFG" switches CurrentRGBSeparation to "SEPOUT" when separation controls exist,
     // and it sets drawDEFGLine; any other method clears drawDEFGLine. A later updateData(true)
     // saves the changed separation.
     if(pane.m_doc.isCMYKPath()){
      if(pane.CurrentSimuMethod.equals("DEFG")){
       if(pane.needSeparation){
        pane.CurrentRGBSeparation = "SEPOUT";
       }
       pane.drawDEFGLine = true;
      } else {
       pane.drawDEFGLine = false;
      }
     }

     // Grey rules across the right-hand column (x 597 to 775), drawn above the GCR and
     // web-printing labels when those sections exist.
     g.setColor(new Color(128, 128, 128));
     if(pane.needGCRControl){
      g.drawLine(597, 325 + pane.yOffset, 775, 325 + pane.yOffset);
     }

     if(pane.needWebPrint){
      g.drawLine(597, 412 + pane.yOffset, 775, 412 + pane.yOffset);
     }

     // RGB row. Its bar runs at y 38..42 plus yOffset, which is the vertical middle of the RGB
     // source and rendering combos placed at y 30 + yOffset.
     g.setColor(pane.m_solidBlue);
     // The short ticks at x 92 and 312 close the left ends of the bars. The bar from x 93 to 120
     // feeds the RGB source combo at x 128; the bar from x 313 starts just right of that
     // 180-px-wide combo.
     if(pane.m_doc.isRGBPath()){
      g.drawLine(92 , 38 + pane.yOffset + 1, 92 , 38 + pane.yOffset + 3);
      g.drawLine(312 , 39 + pane.yOffset, 312, 41 + pane.yOffset);
      // With a source device-link profile in use (srcDev set and mixed media off), the rendering
      // controls are hidden, so the bar runs on to x 556 without an arrow. Otherwise it stops at
      // 350 with an arrow into the rendering-style combo at x 358.
      int endX = pane.srcDev != null && !pane.m_bIsMixedMediaSelected ? 556 : 350;
      for(int i = 0; i < 5; i++){
       g.drawLine(93 , 38 + i + pane.yOffset, 120, 38 + i + pane.yOffset);
       g.drawLine(313 , 38 + i + pane.yOffset, endX, 38 + i + pane.yOffset);
      }
      // The arrow into the rendering combo is drawn only when that combo is shown, which is the
      // same condition that ends the bar at 350.
      if(pane.srcDev == null || (pane.srcDev != null && pane.m_bIsMixedMediaSelected)){
       drawArrow(g, 350, 40 + pane.yOffset, 0);
      }
      drawArrow(g, 120, 40 + pane.yOffset, 0);
      // Other-formats detour: a bar rises from the source combo, runs across the top to x 560 and
      // comes down with an arrow at x 558. Its y values are not shifted by yOffset, matching the
      // m_OtherFormats label placed at y 0, while the EPS caption is drawn with yOffset.
      if((pane.srcDev == null || (pane.srcDev != null && pane.m_bIsMixedMediaSelected)) && pane.needOtherFormats){
       for(int i = 0; i < 5; i++){
        //Drawing the line for other formats
        g.drawLine(314 + i, 20, 314 + i, 60);
        g.drawLine(318, 20 + i, 560, 20 + i);
        //Drawing the line for EPS
        g.drawLine(556 + i, 24, 556+ i, 56);
       }
       drawArrow(g, 558, 56, 3);
       g.drawString(pane.mResMgr.getString("CSET_EPS"), 314, 60 + pane.yOffset);

     }
     }

     // CMYK row at y 155..159 plus yOffset, level with the CMYK image and the simulation combo at
     // y 147 + yOffset.
     if(pane.m_doc.isCMYKPath()){

      g.setColor(pane.m_solidBlue);
      g.drawLine(92 , 156 + pane.yOffset, 92, 158 + pane.yOffset);

      // A CTP plate has no simulation profile, so the bar runs straight to x 578 in the output
      // column; DIServer is given the same straight run. Otherwise the bar stops at x 120 with an
      // arrow into the simulation combo at 128.
      int endX = pane.m_doc.isCTPPlate() ? 578 : 120;
      // In case of DIServer does not have Simulation Profile
      if(pane.m_doc.isDIServer())
      {
        endX = 578;
      }

      for(int i = 0; i < 5; i++){
       g.drawLine(93 , 155 + i+ pane.yOffset, endX, 155 + i + pane.yOffset);

      }

      // From here on the routing applies only when a simulation combo exists. The DEFG branch is
      // used when a DEFG style is offered and the RGB path exists; otherwise the branch further
      // down routes through the simulation method and CMYK rendering controls.
      if( !pane.m_doc.isCTPPlate()) {
        if( !pane.m_doc.isDIServer()) {

          drawArrow(g, endX, 157 + pane.yOffset, 0);
        }

        // needDEFGLine starts true when the simulation style list contains "DEFG". It is cleared
        // when the current simulation profile is NONE, and it follows the NONE choice in
        // simulationProfile_ItemStateChanged.
        if(pane.needDEFGLine && pane.m_doc.isRGBPath()){

         // drawDEFGLine set: the CMYK route turns up at x 500..504 from y 146 to 64, ending in an
         // up arrow into the RGB row. The direct path to the output at x 566 is drawn as a grey
         // outline with a hollow arrow.
         if(pane.drawDEFGLine){
          g.setColor(pane.m_solidBlue);
          g.drawLine(312 , 147 + pane.yOffset, 312, 149 + pane.yOffset);
          for(int i = 0; i < 5; i++){
           //Drawing horizontal line from rgb to cmyk paths
           g.drawLine(313 , 146+i + pane.yOffset, 500, 146+ i + pane.yOffset);
           //Drawing vertical line of rgb path upto def image
           g.drawLine(500 + i, 150 + pane.yOffset, 500+ i, 64 + pane.yOffset);
          }

          // Arrow type 4 is the solid up-pointing head; see drawArrow.
          drawArrow(g, 502, 64 + pane.yOffset, 4);
          //Drawing Image to cmyk path
          g.setColor(pane.m_imgGrey);
          g.drawLine(313 , 155 + pane.yOffset, 566, 155 + pane.yOffset);
          g.drawLine(313 , 159 + pane.yOffset, 566, 159 + pane.yOffset);
          g.drawLine(312 , 155 + pane.yOffset + 1, 312, 155 + pane.yOffset + 3);
          drawArrow(g, 566, 157 + pane.yOffset, 1);
          g.setColor(pane.m_solidBlue);

         } else {
          g.setColor(pane.m_imgGrey);
          g.drawLine(313 , 146 + pane.yOffset, 500, 146 + pane.yOffset);
          g.drawLine(313 , 150 + pane.yOffset, 504, 150 + pane.yOffset);
          g.drawLine(312 , 146+1 + pane.yOffset, 312, 146 + pane.yOffset +3);
          g.drawLine(500 , 146 + pane.yOffset, 500, 64+pane.yOffset);
          g.drawLine(504 , 150 + pane.yOffset, 504, 64+pane.yOffset);
          drawArrow(g, 502, 64 + pane.yOffset, 5);
          
          g.setColor(pane.m_solidBlue);
          //Drawing vertical line from rgb path to def image
          g.drawLine(312 , 156 + pane.yOffset, 312, 158 + pane.yOffset);

          for(int i = 0; i < 5; i++){
           //Drawing Image path
           g.drawLine(313 , 155 + i + pane.yOffset, 566, 155+ i + pane.yOffset);
          }
          drawArrow(g, 566, 157 + pane.yOffset, 0);
         }

        } else {
         // Not DIServer: choose between a straight bar to the output and a split route around the
         // middle controls.
         if(!pane.m_doc.isDIServer()) {
          // The CMYK rendering combo sits at y 187 + yOffset when the simulation method is a
          // combo, against 147 + yOffset otherwise. When both combos exist, the outgoing bar is
          // therefore shifted 40 px down to reach the rendering combo.
          int cmykRenderYOffset = 0;
          if(pane.needShowAsChoice | pane.m_isCMYKRenderingSupported){
           if(pane.m_isCMYKRenderingSupported & pane.needShowAsChoice){
            cmykRenderYOffset = 40;
           }
           // enableSimDevLinkComponents hides these combos while a simulation device-link profile
           // applies. In that case the bar bypasses them from x 313 to 566. Because && binds
           // tighter than ||, either hidden combo alone selects this branch.
           if(pane.SimuMethodChoice != null && !pane.SimuMethodChoice.isVisible() || (pane.m_CMYKRenderStyle != null && !pane.m_CMYKRenderStyle.isVisible())){
             g.setColor(pane.m_solidBlue);

             //Drawing vertical line from rgb path to def image
             g.drawLine(312 , 156 + pane.yOffset, 312, 158 + pane.yOffset);

             for(int i = 0; i < 5; i++){
              //Drawing Image path
              g.drawLine(313 , 155 + i + pane.yOffset, 566, 155+ i + pane.yOffset);
             }

             drawArrow(g, 566, 157 + pane.yOffset, 0);

            } else {

             // Split route: one bar from x 313 to 350 with an arrow into the middle combo, and a
             // second from x 544 to 566 leaving it. For example, with cmykRenderYOffset 40 and
             // yOffset 30, the second bar lies at y 225..229.
             g.setColor(pane.m_solidBlue);
             //Drawing vertical line from rgb path to def image
             g.drawLine(312 , 156 + pane.yOffset, 312, 158 + pane.yOffset);
             //Drawing vertical line from cmyk rendering style to def image
             g.drawLine(543 , 156 + pane.yOffset + cmykRenderYOffset, 543, 158 + pane.yOffset + cmykRenderYOffset);

             for(int i = 0; i < 5; i++){
              //Drawing Image path
              g.drawLine(313 , 155 + i + pane.yOffset, 350, 155+ i + pane.yOffset);
              //Drawing Image to rendering style
              g.drawLine(544 , 155 + i + pane.yOffset + cmykRenderYOffset, 566, 155+ i + pane.yOffset + cmykRenderYOffset);
             }

             drawArrow(g, 350, 157 + pane.yOffset, 0);
             drawArrow(g, 566, 157 + pane.yOffset + cmykRenderYOffset, 0);

            }

            } else {
             // Neither a simulation method combo nor CMYK rendering is shown, so there is nothing
             // in the middle to route around.
             g.setColor(pane.m_solidBlue);

             //Drawing vertical line from rgb path to def image
             g.drawLine(312 , 156 + pane.yOffset, 312, 158 + pane.yOffset);

             for(int i = 0; i < 5; i++){
              //Drawing Image to def image
              g.drawLine(313 , 155 + i + pane.yOffset, 566, 155+ i + pane.yOffset);

             }

             drawArrow(g, 566, 157 + pane.yOffset, 0);

          }
         }
        }
      }
     }

     // RGB without separation controls: from x 546 the RGB bar turns down the output column at x
     // 574..578. It reaches y 155 (the CMYK row) for CTP or DIServer and y 145 otherwise, where a
     // down arrow meets the CMYK row.
     if (this.pane.m_doc.isRGBPath() && !pane.needSeparation){

      // The bar ends at y 155 for CTP or DIServer, so it joins the straight CMYK bar that runs to
      // x 578 in those modes.
      g.drawLine(545 , 39 + pane.yOffset, 545 , 41 + pane.yOffset);

      // In case of DIServer does not have Simulation Profile
      int endY = pane.m_doc.isCTPPlate() || pane.m_doc.isDIServer()? 155 : 145;

      for(int i = 0; i < 5; i++){
       g.drawLine(546 , 38 + i + pane.yOffset, 578, 38 + i + pane.yOffset);
       g.drawLine(574 + i, 42 + pane.yOffset, 574 + i, endY + pane.yOffset);

      }

      // For CTP, a stub at y 98 + yOffset leads right to x 588 with an arrow at the press profile
      // combo, which sits at x 597, y 90 + yOffset.
      if(pane.m_doc.isCTPPlate()) {
       int y = 98;
       for(int i = 0; i < 5; i++){
        g.drawLine(578, y + pane.yOffset + i, 588, y + pane.yOffset + i);

       }

       drawArrow(g, 588, y + pane.yOffset + 2, 0);

      } else if( !pane.m_doc.isDIServer()) {
       drawArrow(g, 576, 145 + pane.yOffset, 3);
      }
     }

	 // Spot Colour
     // Not needed for DIServer
     if (!pane.m_doc.isDIServer()) {
     // Spot row at y 160 + pOffset + yOffset, which is 275 with the default offsets. The spot
     // check box is centred on that row.
     if (this.pane.m_doc.isSpotPath() ){

      // Enabled: a bar goes into the check box, and a second bar resumes at spotP - 4, just past
      // the label text, running to the output column. A CTP plate draws no bar to the output.
      if (this.pane.CurrentSpotColorSetting.equals("V_ENB")){

       g.setColor(pane.m_solidBlue);
       g.drawLine(92 , 160 + pane.pOffset +1 + pane.yOffset, 92, 160 + pane.pOffset +3 + pane.yOffset);

       if (!pane.m_doc.isCTPPlate()) {

        // spotP is computed in the constructor as label width + 128 + 30 (plus 3 on macOS). A 150
        // px label gives spotP 308, so this tick sits at x 304.
        g.drawLine(pane.spotP-4 , 160 + pane.pOffset +1 + pane.yOffset, pane.spotP-4, 160 + pane.pOffset +3 + pane.yOffset);
       }
       for(int i = 0; i < 5; i++){
        g.drawLine(93 , 160 + pane.pOffset + i + pane.yOffset, 120, 160 + pane.pOffset + i + pane.yOffset);
        if (!pane.m_doc.isCTPPlate()) {
         g.drawLine(pane.spotP+1-4 , 160 + pane.pOffset + i + pane.yOffset, 566, 160 + pane.pOffset + i + pane.yOffset);
        }

       }

       drawArrow(g, 120, 160+ pane.pOffset + 2 + pane.yOffset, 0);
       if (!pane.m_doc.isCTPPlate()) {
        drawArrow(g, 566, 160+ pane.pOffset + 2 + pane.yOffset, 0);
       }

      } else {
       // Disabled: the spot bar bends upward from x 107 and ends with an arrow at y 166..170 +
       // yOffset, just under the CMYK bar, so spot colours are shown joining the CMYK route. The
       // stretch to the output is drawn as a grey outline.
       g.setColor(pane.m_solidBlue);
       g.drawLine(92 , 160+ pane.pOffset + pane.yOffset +1, 92, 160+ pane.pOffset + pane.yOffset +3);
       for(int i = 0; i < 5; i++){
        g.drawLine(93 , 160 + pane.pOffset + pane.yOffset + i, 107, 160 + pane.pOffset + pane.yOffset + i);
        g.drawLine(107 + i , 160 + pane.pOffset + 4 + pane.yOffset, 107+i, 160 + pane.yOffset +6);
        g.drawLine(111, 160 + pane.yOffset +6 + i, 119, 160 + pane.yOffset +6 + i);
       }
       drawArrow(g, 119, 160+ pane.yOffset + 8, 0);

       g.setColor(pane.m_imgGrey);
       g.drawLine(pane.spotP+1-4 , 160 + pane.pOffset + pane.yOffset, 566, 160 + pane.pOffset + pane.yOffset);
       g.drawLine(pane.spotP+1-4 , 160 + pane.pOffset + 4 + pane.yOffset, 566, 160 + pane.pOffset + 4 + pane.yOffset);

       g.drawLine(pane.spotP-4 , 160 + pane.pOffset + pane.yOffset +1, pane.spotP-4, 160 + pane.pOffset + pane.yOffset +3);
       drawArrow(g, 566, 160+ pane.pOffset + 2 + pane.yOffset, 1);

      }
     }
     }

     // Added for in case of Black
     int offValue = 0;
     // On macOS X the overprint connector's top segment starts 2 px lower, matching the taller
     // controls there.
     int twoPxlSpMac = 0;
     if(SystemConfiguration.isMacOSX()){
        twoPxlSpMac = 2;
     }
     // On macOS X without rich black, the vertical part of the overprint connector moves 20 px
     // right.
     if(!pane.bIsRichblack && SystemConfiguration.isMacOSX()){
        offValue = 20;
     }
     // Black row at y 160 + 2 * pOffset + yOffset, which is 360 with the defaults. Without
     // overprint, the four listed extended-black values count as active. Active black then rises
     // up the output column from the row to y 258 + yOffset, with an up arrow.
     if (pane.m_doc.isPureBlackPath() && !pane.m_doc.isBlackOverPrintPath() ){
      if (pane.CurrentExtendedBlack.equals("V_ENB") ||pane.CurrentExtendedBlack.equals("BLACKPUREON") ||
    		  pane.CurrentExtendedBlack.equals("BLACKRICHON") ||pane.CurrentExtendedBlack.equals("BLACKNORMAL") ){

       g.setColor(pane.m_solidBlue);
       g.drawLine(92, 160 + pane.pOffset + pane.pOffset + 1 + pane.yOffset, 92, 160 + pane.pOffset + pane.pOffset + 3 + pane.yOffset);
       // blackP marks where the row resumes after the pure-black check box or rich-black combo. It
       // is 319 for rich black; otherwise it comes from the label width and is capped at 330 off
       // macOS.
       g.drawLine(pane.blackP, 160 + pane.pOffset + pane.pOffset + 1 + pane.yOffset,
       pane.blackP , 160 + pane.pOffset + pane.pOffset + 3 + pane.yOffset);
       for(int i = 0; i < 5; i++){
        g.drawLine(pane.blackP+1 , 160 + pane.pOffset + pane.pOffset + i + pane.yOffset, 578, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset);

       }

       for(int i = 0; i < 5; i++){
        g.drawLine(93 , 160 + pane.pOffset + pane.pOffset + i + pane.yOffset, 120, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset);
        g.drawLine(574 + i , 258+pane.yOffset, 574+i, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       }

       drawArrow(g, 120, 160+ pane.pOffset + pane.pOffset + pane.yOffset + 2, 0);

       drawArrow(g, 576, 258+ pane.yOffset, 4);

      } else {

       // Inactive black: the same route is drawn as grey outlines, ending in hollow arrows.
       g.setColor(pane.m_imgGrey);

       g.drawLine(92 , 160 + pane.pOffset + pane.pOffset + pane.yOffset, 120, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       g.drawLine(92 , 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4, 120, 160 + pane.pOffset + pane.pOffset + pane.yOffset +4);
       g.drawLine(92 , 160 + pane.pOffset + pane.pOffset + pane.yOffset, 92, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4);
       drawArrow(g, 120, 160+ pane.pOffset + pane.pOffset + pane.yOffset + 2, 1);

       for(int i = 0; i < 5; i++){
        g.drawLine(pane.blackP+1 , 160 + pane.pOffset + pane.pOffset + pane.yOffset, 574, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       }
       g.drawLine(pane.blackP+1 , 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4, 578, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4);
       g.drawLine(pane.blackP , 160 + pane.pOffset + pane.pOffset + pane.yOffset +1,
       pane.blackP, 160 + pane.pOffset + pane.pOffset + pane.yOffset +3);
       g.drawLine(574 , 258+pane.yOffset, 574, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       g.drawLine(578 , 258+pane.yOffset, 578, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4);
       drawArrow(g, 576, 258+pane.yOffset, 5);

      }

     }

     // Black with overprint: the route depends on both the extended-black value and the overprint
     // choice.
     if(pane.m_doc.isPureBlackPath() && pane.m_doc.isBlackOverPrintPath()){

      if ((pane.CurrentExtendedBlack.equals("V_ENB")) || pane.CurrentExtendedBlack.equals("BLACKPUREON") || pane.CurrentExtendedBlack.equals("BLACKNORMAL") || pane.CurrentExtendedBlack.equals("BLACKRICHON")){
       g.setColor(pane.m_solidBlue);

       g.drawLine(92, 160 + pane.pOffset + pane.pOffset + 1 + pane.yOffset, 92, 160 + pane.pOffset + pane.pOffset + 3 + pane.yOffset);

       // With overprint "OFF", the bar starts fourPxlSpace + nonRichBlkSpace further left. Off
       // macOS without rich black that is 4 + 22, so the tick sits 26 px left of blackP.
       if (pane.CurrentBlackOverprint.equals("OFF")){
        g.drawLine(pane.blackP-pane.fourPxlSpace-pane.nonRichBlkSpace, 160 + pane.pOffset + pane.pOffset + 1 + pane.yOffset,
        pane.blackP-pane.fourPxlSpace-pane.nonRichBlkSpace, 160 + pane.pOffset + pane.pOffset + 3 + pane.yOffset);
       }
       for(int i = 0; i < 5; i++){
        g.drawLine(93, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset, 120, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset);
        if (!pane.CurrentBlackOverprint.equals("OFF")){
         g.drawLine(pane.blackP+1 , 160 + pane.pOffset + pane.pOffset + i + pane.yOffset, 578, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset);
        } else {
         g.drawLine(pane.blackP+1-pane.fourPxlSpace-pane.nonRichBlkSpace , 160 + pane.pOffset + pane.pOffset + i + pane.yOffset, 578, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset);
        }
        g.drawLine(574 + i , 258+pane.yOffset, 574+i, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       }
       drawArrow(g, 120, 160+ pane.pOffset + pane.pOffset + pane.yOffset + 2, 0);
       drawArrow(g, 576, 258+ pane.yOffset, 4);

      } else {
       // Inactive black, drawn as grey outlines as in the branch without overprint.
       g.setColor(pane.m_imgGrey);

       g.drawLine(92 , 160 + pane.pOffset + pane.pOffset + pane.yOffset, 120, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       g.drawLine(92 , 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4, 120, 160 + pane.pOffset + pane.pOffset + pane.yOffset +4);
       g.drawLine(92 , 160 + pane.pOffset + pane.pOffset + pane.yOffset, 92, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4);
       drawArrow(g, 120, 160+ pane.pOffset + pane.pOffset + pane.yOffset + 2, 1);

       g.drawLine(pane.blackP+1 , 160 + pane.pOffset + pane.pOffset + pane.yOffset, 574, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       g.drawLine(pane.blackP+1 , 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4, 578, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4);
       g.drawLine(pane.blackP , 160 + pane.pOffset + pane.pOffset + pane.yOffset +1,
       pane.blackP, 160 + pane.pOffset + pane.pOffset + pane.yOffset +3);
       g.drawLine(574 , 258+pane.yOffset, 574, 160 + pane.pOffset + pane.pOffset + pane.yOffset);
       g.drawLine(578 , 258+pane.yOffset, 578, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 4);
       drawArrow(g, 576, 258+pane.yOffset, 5);

      }

      // Active overprint detour. From x 130..134 a bar drops 40 px below the black row and runs
      // right into the overprint combo at x 148 (arrow at 140). A second bar leaves the combo's
      // right edge (overprintP.x) and climbs back to the row. Example, off macOS without rich
      // black and the narrowest combo: overprintP.x = 148 + 167 = 315, and the row sits at y 360,
      // so the climb runs at x 327..331 from y 400 up to 360.
      if(!pane.CurrentBlackOverprint.equals("OFF") && (pane.CurrentExtendedBlack.equals("V_ENB") || pane.CurrentExtendedBlack.equals("BLACKPUREON") ||
       pane.CurrentExtendedBlack.equals("BLACKNORMAL") || pane.CurrentExtendedBlack.equals("BLACKRICHON"))){
        g.drawLine(pane.overprintP.x + 3, 160 + pane.pOffset + pane.pOffset + 1 + pane.yOffset + 25+15,
        pane.overprintP.x + 3, 160 + pane.pOffset + pane.pOffset + 3 + pane.yOffset + 25+15);
        g.drawLine(131, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 12+pane.fourPxlSpace+twoPxlSpMac,
        133, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 12+ pane.fourPxlSpace+twoPxlSpMac);

        for(int i = 0; i < 5; i++){
         g.drawLine(pane.overprintP.x+2+ pane.twoPxlSpace, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset + 25+15, pane.overprintP.x + 16 + offValue, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset + 25+15);
         g.drawLine(pane.overprintP.x + 12 + i+ offValue, 160 + pane.pOffset + pane.pOffset + pane.yOffset, pane.overprintP.x + 12 +i + offValue, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+15);
         g.drawLine(130 + i, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 13 +pane.fourPxlSpace+twoPxlSpMac, 130+i, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+15);
         g.drawLine(130, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset+ 25+15, 140, 160 + pane.pOffset + pane.pOffset + i + pane.yOffset + 25 + 15);
        }

        drawArrow(g, 140, 160+ pane.pOffset + pane.pOffset + pane.yOffset + 25+2+15, 0);
        // Paints the panel background over the black row between blackP and just past the combo's
        // right edge. This erases the part of the solid bar drawn above, so the row visibly
        // continues only after the detour.
        g.clearRect(pane.blackP, 160 + pane.pOffset + pane.pOffset + pane.yOffset, pane.overprintP.x + 6 - pane.blackP, 5 );
        g.setColor(getBackground());
        g.fillRect(pane.blackP, 160 + pane.pOffset + pane.pOffset + pane.yOffset, pane.overprintP.x + 6 - pane.blackP, 5 );

       } else {
        // Overprint not active: the detour is drawn in grey outline. Its vertical return is
        // anchored on overprintP.y, the combo's top, and uses different macOS X offsets because
        // the combo is placed 3 px higher there.
        g.setColor (pane.m_imgGrey);
        g.drawLine(130, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 13 +pane.fourPxlSpace+twoPxlSpMac, 130, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 4+15);
        g.drawLine(134, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 13 +pane.fourPxlSpace+twoPxlSpMac, 134, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 15);
        g.drawLine(131, 159 + pane.pOffset + pane.pOffset + pane.yOffset + 13 +pane.fourPxlSpace+twoPxlSpMac, 133, 159 + pane.pOffset + pane.pOffset + pane.yOffset + 13 +pane.fourPxlSpace+twoPxlSpMac);
        g.drawLine(130, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 13 +pane.fourPxlSpace+twoPxlSpMac, 134, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 13+pane.fourPxlSpace+twoPxlSpMac);
        g.drawLine(134, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 15, 140, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 15);
        g.drawLine(130, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 4+15, 140, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+4+15);
        drawArrow(g, 140, 160+ pane.pOffset + pane.pOffset + pane.yOffset + 25+ 2+15, 1);

        g.drawLine(pane.overprintP.x + 4, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+15,
        pane.overprintP.x + 13 + offValue, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 15);
        g.drawLine(pane.overprintP.x + 4, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 4+15,
        pane.overprintP.x + 17 + offValue, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+ 4+15);
        g.drawLine(pane.overprintP.x + 3, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+1+15,
        pane.overprintP.x + 3, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25 + 3+15);
        g.drawLine(pane.overprintP.x + 4, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25+1+15,
        pane.overprintP.x + 4, 160 + pane.pOffset + pane.pOffset + pane.yOffset + 25 + 3+15);
        // On macOS X the combo is at row + 32 instead of row + 35, so the grey return starts 4 px
        // lower and the arrow sits at overprintP.y - 21 rather than -23.
        if(SystemConfiguration.isMacOSX()){
         g.drawLine(pane.overprintP.x + 13 + offValue, pane.overprintP.y + 8,
         pane.overprintP.x + 13 + offValue, pane.overprintP.y - 21);
         g.drawLine(pane.overprintP.x + 17 + offValue, pane.overprintP.y + 12,
         pane.overprintP.x + 17 + offValue, pane.overprintP.y -  21);
         drawArrow(g, pane.overprintP.x + 8 + 7 + offValue, pane.overprintP.y - 21, 5);
        }else{
         g.drawLine(pane.overprintP.x + 13 + offValue, pane.overprintP.y + 4,
         pane.overprintP.x + 13 + offValue, pane.overprintP.y - 23);
         g.drawLine(pane.overprintP.x + 17 + offValue, pane.overprintP.y + 8,
         pane.overprintP.x + 17 + offValue, pane.overprintP.y - 23);
         drawArrow(g, pane.overprintP.x + 8 + 7 + offValue, pane.overprintP.y - 23, 5);
        }

       }
     }

     // Index
     if(pane.needIndex) {
      // Index row: input bar at y 380 + yOffset, a right-hand bar at 230 + 2 * pOffset, and a drop
      // in the output column. Drawn only when needIndex is set.
      for(int i = 0; i < 5; i++) {
        // Left
       g.drawLine(92 , 380 + i + pane.yOffset, 120, 380 + i + pane.yOffset);
      	// Right
      	g.drawLine(312 , 230+pane.pOffset + pane.pOffset + i + pane.yOffset, 578, 230+pane.pOffset + pane.pOffset + i + pane.yOffset);
      	// Extreme right
      	g.drawLine(574 + i, 252 + pane.pOffset + pane.yOffset, 574 +i, 304 + pane.pOffset + pane.yOffset);
      }
      drawArrow(g, 120, 382 + pane.yOffset, 0);
      drawArrow(g, 576, 252 + pane.pOffset + pane.yOffset, 4);
     }

     // HiFi
     if(pane.needHIFI) {
      // HiFi row: the same pattern as Index, one pOffset lower on the right side.
      for(int i = 0; i < 5; i++)
      {
      	// Left
        g.drawLine(92 , 455 + i + pane.yOffset, 120, 455 + i + pane.yOffset);
        // Right
       	g.drawLine(312 , 230+pane.pOffset + pane.pOffset +pane.pOffset + i + pane.yOffset, 578, 230+pane.pOffset + pane.pOffset + pane.pOffset + i + pane.yOffset);
        // Extreme right
      	g.drawLine(574 + i, 252 + pane.pOffset + pane.pOffset  + pane.yOffset, 574 +i, 304 + pane.pOffset + pane.pOffset + pane.yOffset);
      }
      drawArrow(g, 120, 457 + pane.yOffset, 0);
      drawArrow(g, 576,  252 + pane.pOffset + pane.pOffset  + pane.yOffset, 4);
     }

     // Top of the separation connector at x 370..374. It is 4 px lower on macOS X (60/59 instead
     // of 56/55), presumably to clear the separation label.
     int yValue = 56;
     int conYValue = 55;
     if(SystemConfiguration.isMacOSX()){
      yValue = 60;
      conYValue = 59;
      }

     // Separation set to "SEPSIM": RGB data is shown detouring through the CMYK simulation instead
     // of going straight down the output column.
     if (pane.m_doc.isRGBPath() && pane.m_doc.isCMYKPath() && pane.needSeparation && pane.CurrentRGBSeparation.equals("SEPSIM")){

      // With a source device-link profile active, the rendering and separation controls are
      // hidden, so the output column is drawn solid from y 42 to 145 + yOffset.
      if (pane.isDeviceLinkSupported && pane.srcDev != null && !pane.m_bIsMixedMediaSelected) {
       g.setColor (pane.m_solidBlue);
       g.drawLine(545, 39 + pane.yOffset, 545, 41 + pane.yOffset);
       for(int i = 0; i <5; i++){
      	g.drawLine(546 , 38 + i + pane.yOffset, 578, 38 + i + pane.yOffset);
      	g.drawLine(574 + i, 42 + pane.yOffset, 574 +i, 70+ pane.yOffset);
        g.drawLine(574+i, pane.isDeviceLinkSupported ? 70 + pane.yOffset : 102 + pane.yOffset, 574+i, 145 + pane.yOffset);
       }
       drawArrow(g, 576, 145 + pane.yOffset, 3);
      } else {
       // Without a device link, the output column is a grey outline in two parts, y 42..70 and
       // 102..145. The gap between them is where radioButton2 sits at y 80 + yOffset.
       g.setColor (pane.m_imgGrey);
       g.drawLine(545, 38 + pane.yOffset + 1, 545, 38 + pane.yOffset + 3);
       g.drawLine(546, 38 + pane.yOffset, 578, 38+ pane.yOffset);
       g.drawLine(546, 42 + pane.yOffset, 574, 42+ pane.yOffset);
       g.drawLine(574, 42 + pane.yOffset, 574, 70+ pane.yOffset);
       g.drawLine(578, 38 + pane.yOffset, 578, 70+ pane.yOffset);

       drawArrow(g, 576, 145 + pane.yOffset, 2);
       g.drawLine(574, 102 + pane.yOffset, 578, 102 +pane.yOffset);
       g.drawLine(574, 102 + pane.yOffset, 574, 145 +pane.yOffset);
       g.drawLine(578, 102 + pane.yOffset, 578, 145 +pane.yOffset);
       drawArrow(g, 576, 70 + pane.yOffset, 2);
      }

      // Solid detour: from the rendering area at x 370..374, a bar goes down into radioButton1 at
      // y 80 + yOffset, continues at y 100..112, runs left to x 107, drops to y 144..148 and
      // enters the simulation combo with an arrow at x 119.
      if (pane.srcDev == null || (pane.srcDev!= null && pane.m_bIsMixedMediaSelected)) {
      g.setColor(pane.m_solidBlue);
      g.drawLine(371 , 55 + pane.yOffset, 373 , 55 + pane.yOffset);
      for(int i = 0; i < 5; i++){
       g.drawLine(107 , 144 + i + pane.yOffset, 119, 144 + i + pane.yOffset);
       g.drawLine(107 + i , 108 + pane.yOffset, 107+i, 148 + pane.yOffset);
       g.drawLine(107 , 108 + i +  pane.yOffset, 374, 108 + i + pane.yOffset);
       g.drawLine(370 + i, 100 + pane.yOffset, 370 + i, 112 + pane.yOffset);
       g.drawLine(370 + i,  yValue + pane.yOffset , 370+i, 70 + pane.yOffset);
      }
      drawArrow(g, 119, 146 + pane.yOffset, 0);
      drawArrow(g, 372, 70 + pane.yOffset, 3);
      }

     } else if(pane.m_doc.isRGBPath() && pane.m_doc.isCMYKPath() && pane.needSeparation && pane.CurrentRGBSeparation.equals("SEPOUT")){

      // "SEPOUT": the output column is solid. It is continuous when a source device link is
      // active; otherwise it is split at y 72..102 around radioButton2.
      g.setColor(pane.m_solidBlue);
      g.drawLine(543 , 39 + pane.yOffset, 543, 41 + pane.yOffset);
      for(int i = 0; i < 5; i++){
       // Top
       g.drawLine(544 , 38 + i + pane.yOffset, 578, 38 + i + pane.yOffset);
       // Right
       g.drawLine(574 + i, 42 + pane.yOffset, 574 + i, 72 + pane.yOffset);
       g.drawLine(574+i , pane.isDeviceLinkSupported && (pane.srcDev != null && !pane.m_bIsMixedMediaSelected)? 70 + pane.yOffset : 102 + pane.yOffset, 574+i , 145 + pane.yOffset);
      }
      drawArrow(g, 576 , 145 + pane.yOffset, 3);
      if (pane.srcDev == null || (pane.srcDev != null && pane.m_bIsMixedMediaSelected)) {
       drawArrow(g, 576 , 72+ pane.yOffset, 3);
      }

      // The SEPSIM detour is drawn in grey outline so the alternative stays visible but marked
      // inactive.
      if (pane.srcDev == null || (pane.srcDev != null && pane.m_bIsMixedMediaSelected)) {
       g.setColor (pane.m_imgGrey);
       g.drawLine(111 , 144 + pane.yOffset, 119, 144 + pane.yOffset);
       g.drawLine(107 , 148 + pane.yOffset, 119, 148 + pane.yOffset);
       drawArrow(g, 119, 146 + pane.yOffset, 1);
       g.drawLine(107 , 108 + pane.yOffset, 107, 148 + pane.yOffset);
       g.drawLine(111 , 112 + pane.yOffset, 111, 144 + pane.yOffset);
       g.drawLine(107 , 108 + pane.yOffset, 370, 108+ pane.yOffset);
       g.drawLine(111 , 112 + pane.yOffset, 374, 112+ pane.yOffset);
       g.drawLine(370, 100 + pane.yOffset, 370, 108 + pane.yOffset);
       g.drawLine(374, 100 + pane.yOffset, 374, 112 + pane.yOffset);
       g.drawLine(370 , 100 + pane.yOffset, 374,  100 + pane.yOffset);

       g.drawLine(371 , conYValue + pane.yOffset, 373 , conYValue + pane.yOffset);
       g.drawLine(370 , yValue + pane.yOffset, 374,  yValue + pane.yOffset);
       g.drawLine(374 , yValue + pane.yOffset, 374, 70 + pane.yOffset);
       g.drawLine(370 , yValue + pane.yOffset, 370, 70 + pane.yOffset);
       drawArrow(g, 372, 70 + pane.yOffset, 2);
      }
     }

     // Output end of the diagram.
     g.setColor(pane.m_solidBlue);
     // CTP: a dashed line drops below the press profile combo, starting 10 px under it at the
     // combo's centre. It is four 5 px dashes separated by 5 px gaps, ending in a down arrow at y
     // + 35.
     if(pane.m_doc.isCTPPlate()) {
      int x = pane.OutputFile.getLocation().x + pane.OutputFile.getSize().width/2 - 2;
      int y = pane.OutputFile.getLocation().y + pane.OutputFile.getSize().height + 10;
      int stepY = 5;
      for(int i = 0; i < 5; i++){
      	for(int j=0; j<4; j++) {
          g.drawLine(x+i, y+j*2*stepY, x+i, y + (j*2+1)*stepY);
        }
      }
      drawArrow(g, x + 2, y + 7*stepY, 3);

     } else {
      if( !pane.m_doc.isDIServer()) {
       // The output column from the CMYK row (y 155) down to the spot row (y 248 + yOffset) joins
       // the spot bar to the output route.
       for(int i = 0; i < 5; i++) {
       	g.drawLine(574+i, 155+ pane.yOffset, 574+i , 155+ pane.pOffset + 4 + 4  + pane.yOffset);
       }
      }

      // Output to the right
      if( !pane.m_doc.isDIServer()) {
       // Stub into the output combo: y 200 + yOffset meets the combo placed at 189 + yOffset.
       // DIServer uses y 95, matching its combo at 88 + yOffset.
       for(int i = 0; i < 5; i++){
       	g.drawLine(578 , 200+ i + pane.yOffset, 588, 200 +i + pane.yOffset);
       }
      } else {
       for(int i = 0; i < 5; i++){
       	g.drawLine(578 , 95+ i + pane.yOffset, 588, 95 +i + pane.yOffset);
       }
      }
      if( !pane.m_doc.isDIServer()) {

       drawArrow(g, 588, 202 + pane.yOffset, 0);
      } else {
       drawArrow(g, 588, 97 + pane.yOffset, 0);
      }
     }
     // Disposes the Graphics copy; the NullPointerException path below skips this.
     g.dispose();

    } // try
    catch(NullPointerException ne) {
      // Any NullPointerException raised while drawing stops the rest of this frame's drawing; it
      // is only logged to standard output.
      System.out.println("Null Pointer Exception in Paint method of GLCMYKSettingsPane "+ne.getLocalizedMessage());
    }

   } // paintComponent()

   /**
    * Draws a 9-px arrow head centred on (x, y) using its own Graphics copy. Types: 0 solid right,
    * 1 hollow right, 2 hollow down, 3 solid down, 4 solid up, 5 hollow up. Solid heads are dark
    * blue and hollow heads grey, so the caller's colour is never changed.
    */
   public void drawArrow(Graphics cg, int x, int y, int type)
   //------------------------------------------------------------------
   {
    Graphics g = cg.create();

    // Solid right: rows y-4..y-1 grow from 0 to 3 px wide and rows y..y+4 shrink from 4 to 0,
    // putting the tip at (x+4, y).
    if(type == 0){
     g.setColor(new Color(0,0,130));
     for(int i = 0; i < 4; i++){
      g.drawLine(x , y - 4 + i, x + i, y - 4 + i);
     }
     for(int i = 0; i < 5; i++){
      g.drawLine(x , y + i, x + 4 - i, y + i);
     }
     g.setColor(pane.m_solidBlue);
    } else if(type == 1){
     // Hollow right: two diagonals meet at (x+4, y). The short stubs at y±3..4 join the two
     // outline lines of a grey bar, which are 4 px apart.
     g.setColor(new Color(130,130,130));
     g.drawLine(x , y-3, x, y - 4);
     g.drawLine(x , y+3, x, y + 4);
     g.drawLine(x , y - 4, x + 4, y);
     g.drawLine(x , y + 4, x + 4, y);

    } else if(type == 2){

     // Hollow down: diagonals from x-4 and x+4 meet at (x, y+4). The stubs at x±3..4 close the gap
     // to the outline lines of the grey column.
     g.setColor(new Color(130,130,130));
     g.drawLine(x - 4, y, x - 3, y);
     g.drawLine(x +3, y, x +4, y);

     g.drawLine(x - 4, y, x , y + 4);
     g.drawLine(x + 4, y, x , y + 4);

    } else if(type == 3){
     // Solid down: columns x-4..x grow from 0 to 4 px tall and x+1..x+4 shrink, so the tip is at
     // (x, y+4).
     g.setColor(new Color(0,0,130));

     for(int i = 0; i < 5; i++){
      g.drawLine(x - 4 + i, y, x - 4 + i, y + i);
     }
     for(int i = 1; i < 5; i++){
      g.drawLine(x + i, y, x + i, y + 4 - i);
     }
     g.setColor(pane.m_solidBlue);
    } else if(type == 4){
     // Solid up: mirror of type 3, with the tip at (x, y-4).
     g.setColor(new Color(0,0,130));
     for(int i = 0; i < 5; i++){
      g.drawLine(x - 4 + i, y, x - 4 + i, y - i);
     }
     for(int i = 1; i < 5; i++){
      g.drawLine(x + i, y, x + i, y - 4 + i);
     }
     g.setColor(pane.m_solidBlue);
    } else if(type == 5){

     // Hollow up: mirror of type 2, with the diagonals meeting at (x, y-4).
     g.setColor(new Color(130,130,130));

     g.drawLine(x - 4, y, x - 3, y);
     g.drawLine(x +3, y, x +4, y);

     g.drawLine(x - 4, y, x , y - 4);
     g.drawLine(x + 4, y, x , y - 4);
    }
    g.dispose();

 } // drawArrow()
 } // class MyEFImagePane

  /**
   * Column of path images (RGB, CMYK, spot, black) at the left of the diagram. Images are loaded
   * only for the paths the document has.
   */
  static class BitMapsPanel extends JPanel
  {
    private final GLCMYKSettingsPane pane;
    Image imgRGB;
    Image imgCMYK;
    Image imgSpot;
    Image imgBlack;

    /**
     * Loads all needed images and blocks until they are ready, so the first paint already has
     * them.
     */
    BitMapsPanel(GLCMYKSettingsPane pane)
    {
      this.pane = pane;
      // The height 200 + pOffset + 65 (350 by default) makes room for the black image, the lowest
      // one, at y 285.
      setSize(61, 200 + pane.pOffset + 65);
      // Tracker IDs only group the images. waitForAll waits on every registered image whatever its
      // ID.
      MediaTracker tracker = new MediaTracker(this);
      int index = 0;
      if(pane.m_doc.isRGBPath()){
        imgRGB = JarResources.mCoreJarResources.getImage("plugins/uiservice/glbset/images/rgb.jpg");
        tracker.addImage(imgRGB, index++);
      }
      if(pane.m_doc.isCMYKPath()){
        imgCMYK = JarResources.mCoreJarResources.getImage("plugins/uiservice/glbset/images/cmyk.jpg");
        tracker.addImage(imgCMYK, index++);
      }
      if(pane.m_doc.isSpotPath()){
        imgSpot = JarResources.mCoreJarResources.getImage("plugins/uiservice/glbset/images/spot.jpg");
        tracker.addImage(imgSpot, index++);
      }
      if(pane.m_doc.isPureBlackPath()){
        imgBlack = JarResources.mCoreJarResources.getImage("plugins/uiservice/glbset/images/black.jpg");
        tracker.addImage(imgBlack, index);
      }
      // If the wait is interrupted, the exception is only printed; painting may then show partly
      // loaded images.
      try{
        tracker.waitForAll();
      }catch(InterruptedException e){
        System.out.println("Error in loading images!");
        e.printStackTrace();
      }
    }

    /**
     * Each image is scaled to 61 x 65. The y positions 0, 110, 200 and 200 + pOffset match the
     * painter's rows once the strip's own offset (15 + yOffset) is added.
     */
    public void paintComponent(Graphics g)
    {
      super.paintComponent(g);
      if(pane.m_doc.isRGBPath()){
        g.drawImage(imgRGB, 0, 0, 61, 65, this);
      }
      if(pane.m_doc.isCMYKPath()){
        g.drawImage(imgCMYK, 0, 110, 61, 65, this);
      }
      // The spot image is loaded for DIServer but not drawn, matching the absence of spot controls
      // there.
      if(pane.m_doc.isSpotPath() && !pane.m_doc.isDIServer()){
        g.drawImage(imgSpot, 0, 200, 61, 65, this);
      }
      if(pane.m_doc.isPureBlackPath()){
        g.drawImage(imgBlack, 0, 200 + pane.pOffset, 61, 65, this);
      }
    }
  } // class BitMapsPanel

  /**
   * Combo boxes. Most index-based reads in updateData assume their item order matches the order of
   * the GLDoc lists they were filled from.
   */
  SteppedComboBox RGBSourceFile ;
  SteppedComboBox RenderStyle ;
  SteppedComboBox Simulation ;
  SteppedComboBox OutputFile ;
  SteppedComboBox IndexTable ;
  SteppedComboBox HiFiProfile ;
  SteppedComboBox SimuMethodChoice ;
  SteppedComboBox ProofProfile ;
  SteppedComboBox mBlackOvrPrtChoices ;
  SteppedComboBox RichBlackChoices ;

  /**
   * Group1 holds radioButton1 (separation "SEPSIM") and radioButton2 ("SEPOUT"); both are created
   * only when separation applies to an RGB+CMYK document.
   */
  ButtonGroup Group1 ;
  JRadioButton radioButton1 ;
  JRadioButton radioButton2 ;

  /**
   * Group2 and Group3 are created only under needUseProfile and needGCRControl.
   */
  ButtonGroup Group2 ;
  JRadioButton radioButton3 ;
  JRadioButton radioButton4 ;

  ButtonGroup Group3 ;
  JRadioButton radioButton5 ;
  JRadioButton radioButton6 ;

  /**
   * Group4 holds radioButton7 and radioButton8, which stand for SimuMethod1 and SimuMethod2 when
   * exactly two simulation styles exist.
   */
  ButtonGroup Group4 ;
  JRadioButton radioButton7 ;
  JRadioButton radioButton8 ;

  /**
   * The spot check box exists only for a spot path on a non-DIServer. The pure-black check box is
   * always created for a black path, but is added to the panel only when rich black is off.
   */
  CustomJCheckBox spotColorCheckBox ;
  CustomJCheckBox pureBlackCheckBox ;
  CustomJCheckBox paperSimulationCheckBox ;
  CustomJCheckBox mProoferPaperSimuCheckbox ;
  /**
   * Created only when GLDoc reports a mixed-media option; see initMixedMediaCheckBox.
   */
  private JCheckBox mMixedMediaCheckBox;

  CustomJButton setup ;
  CustomJButton define ;

  /**
   * The panel that holds every control and draws the flow lines.
   */
  MyEFImagePane m_imagePanel;

  JLabel m_SourceFile;
  JLabel m_SimuFile;
  EIMultiLineLabel m_RGBSeparation;
  JLabel m_Rendering;
  EIMultiLineLabel m_CMYKRenderingLbl;
  SteppedComboBox m_CMYKRenderStyle;
  JLabel m_OutputFile;
  EIMultiLineLabel m_IndexTable;
  EIMultiLineLabel m_HiFiProfile;
  EIMultiLineLabel m_UseProfile;
  EIMultiLineLabel m_GCRControl;
  EIMultiLineLabel m_WebPrinting;
  EIMultiLineLabel m_SimuMethod;

  // Print Gray as Black only
  JLabel m_GrayAsBlackLbl;
  SteppedComboBox m_GrayAsBlackCombo;
  JLabel m_GrayAsBlackLblForSim;
  SteppedComboBox m_GrayAsBlackComboForSim;
  JLabel m_OtherFormats;

  EIMultiLineLabel m_ProofProfile;
  /**
   * Vertical text captions down the left edge, one per path row.
   */
  VTextCanvas m_Black;

  VTextCanvas m_RGB;
  VTextCanvas m_CMYK;
  VTextCanvas m_Spot;
  VTextCanvas m_Index ;
  VTextCanvas m_HiFi ;

  private GLDoc m_doc;
  private Font m_font;
  private Color m_midBlue;
  private Color m_imgGrey;
  private Color m_solidBlue ;
  private Color m_choiceBg;

  /**
   * X where the spot bar resumes right of the check box label; computed from the label width in
   * the constructor.
   */
  private int spotP ;
  /**
   * X where the black bar resumes; 319 with rich black, otherwise derived from the check box label
   * width.
   */
  private int blackP;
  /**
   * Top-right corner of the overprint combo; the painter anchors the overprint detour on it. It
   * stays null unless the black overprint path exists.
   */
  private Point overprintP;

  /**
   * Capability flags set in the constructor. They decide which controls exist and which routes the
   * painter may draw, so they must agree with what the constructor created.
   */
  private boolean needSeparation ;
  private boolean needShowAsChoice ;
  private boolean needDEFGLine ;
  /**
   * Set by the painter from CurrentSimuMethod; true when the DEFG route is the active one.
   */
  private boolean drawDEFGLine;
  private boolean needShowSimMethod ;
  private boolean needOtherFormats ;
  private boolean needIndex ;
  private boolean needHIFI ;
  private boolean needUseProfile ;

  /**
   * Localized names of the device-link profiles found for source→output and simulation→output;
   * null when none applies. A non-null srcDev makes the painter reroute the RGB bar.
   */
  private String srcDev;
  private String simDev;

  private boolean needGCRControl ;
  private boolean needWebPrint ;

  /**
   * True when the simulation style list contained "DEFG" at construction.
   * simulationProfile_ItemStateChanged then only toggles needDEFGLine, unless device links are
   * supported.
   */
  private boolean mContainsDEFG;

  /**
   * Working copies of setting keys. Handlers change them, the painter reads them, updateData(true)
   * writes them to GLDoc, and updateData(false) reloads them.
   */
  private String CurrentRGBSeparation;
  private String CurrentSpotColorSetting;
  private String CurrentBlackOverprint;
  private String CurrentExtendedBlack;
  private String CurrentPaperSimulation;

  /**
   * Profile specs selected in the source, simulation and output combos when they are filled.
   */
  private CBICCProfileSpec CurrentRGBProfile;
  private CBICCProfileSpec CurrentSimuProfile;
  private CBICCProfileSpec CurrentOutputProfile;
  /**
   * Simulation method as last loaded or saved. A save calls setSimulationMethod only when
   * CurrentSimuMethod differs from it.
   */
  private String CurrentSimuMethodOrig;
  private String CurrentSimuMethod;
  private String CurrentRenderingStyle;
  /**
   * Current CMYK rendering-style key; used only when CMYK rendering is supported.
   */
  private String m_CurrentCMYKRenderingStyle;

  /**
   * Current gray-as-black option keys for RGB and CMYK; loadGrayasBlackOptions selects the
   * matching combo item.
   */
  private String currentRGBgrayAsBlackOpt;
  private String currentCMYKgrayAsBlackOpt;

  /**
   * Keys of the first and second simulation styles when there are exactly two; radioButton7 and
   * radioButton8 set CurrentSimuMethod to them.
   */
  private String SimuMethod1;
  private String SimuMethod2;

  /**
   * Labels naming the device-link profile in use. They are shown in place of the controls a device
   * link replaces.
   */
  private JLabel CurSrcDevLinkLbl;
  private JLabel CurSimDevLinkLbl;

    /**
     * Standard control height is 18 + textOffset * 2, which is 20 px.
     */
    private int textOffset = 1;
  /**
   * Shifts the whole diagram down 30 px; painter and layout both add it to every y.
   */
  private int yOffset = 30;
  /**
   * Vertical pitch between rows: the CMYK bar at y 155, spot at 155 + 85 and black at 155 + 170,
   * each plus yOffset.
   */
  private int pOffset = 85;
  private int xOffset = 0;

  private int defSrcLbllength = 0;
  private int defSimLbllength = 0;
  private int m_width = 790;

  private String [] locString = null;
  private String [] commonString = null;
  private String [] errorString = null;

  /**
   * Spacing constants; nonRichBlkSpace becomes 22 off macOS without rich black, widening the gap
   * before the black bar.
   */
  private int fourPxlSpace = 4;
  private int twoPxlSpace = 2;
  private int nonRichBlkSpace = 0;

  /**
   * Maps each rich-black key to its localized text, so RichBlackChoices_ItemStateChanged can turn
   * the selected text back into a key.
   */
  private HashMap RichBlackTable = new HashMap();
  private boolean bIsRichblack;
  /**
   * True when OutputFile index 0 (the media-defined entry) is selected; while true, device-link
   * labels stay hidden.
   */
  private boolean m_bIsMixedMediaSelected;
  /**
   * Set only when GLDoc reports a current mixed-media option. It adds the media-defined entry at
   * index 0 of profile combos that allow it.
   */
  private boolean m_bHasMediaDefinedSupport;

  /**
   * Screen height minus 30, passed to every SteppedComboBox.
   */
  private final int m_ScreenHeight;

  /**
   * Resource bundle for the pane's labels.
   */
  private EFIResourceManager mResMgr = EFIResDispatcher.getResourceManager("com.brirolor.applications.cwpt.resources.uiservice.colorsetup.CSETResources");
  private ItemListener mItemListener;
  private ActionListener mActionListener;

  /**
   * Both stay false if GLDoc throws while reporting support.
   */
  private boolean isDeviceLinkSupported = false;
  private boolean m_isCMYKRenderingSupported = false;

 //--------------------------------------------------------------------
 public GLCMYKSettingsPane(GLDoc aDoc)
   throws EFDataServerException
 //--------------------------------------------------------------------
 {
  // The document must be set first; the image pane and every capability check read it.
  m_doc = aDoc;
  Dimension dim = Toolkit.getDefaultToolkit().getScreenSize();
  // For example, a 1080 px screen gives 1050.
  m_ScreenHeight = (int)dim.getHeight() - 30;
  // A non-empty separation list switches on separation controls. Without one, the document's
  // current separation is kept as is and never edited here.
  Vector vec = m_doc.getRGBSeparationList();

  if (vec.size() > 0) {
   needSeparation = true;
  }

  if (!needSeparation)
    CurrentRGBSeparation = m_doc.getCurrentRGBSeparation();

  // vec is reused; from here it holds the simulation styles, and the branches below depend on its
  // size.
  vec = m_doc.getCMYKSimStyleList();

  // A "DEFG" style anywhere in the list enables the DEFG route in the painter.
  if(vec.contains("DEFG")){
   needDEFGLine = true;
   mContainsDEFG = true;
  }

  // A failed query counts as no device-link support.
  try{
   isDeviceLinkSupported = m_doc.isDeviceLinkSupported();
  } catch(EFDataServerException edex){
   //No support for Device-Link, so no action to be done
  }

  try {
    m_isCMYKRenderingSupported = m_doc.isCMYKRenderingStyleSupported();
  } catch(EFDataServerException edex) {
    System.out.println("CMYK Rendering Style is not supported");
  }

  // Do not display Simulation Profile for CTP
  if (m_doc.isCTPPlate()) {
    // CTP plates show no simulation method and no separation, and never draw the DEFG route.
    needShowSimMethod = false;
    needShowAsChoice = false;
    needSeparation = false;
    drawDEFGLine = false;
  } else if (vec.size() == 1){
   // A single style needs no chooser. If it is "DEFG" separation is turned off and the DEFG route
   // drawn; any other single style turns separation on even when the separation list was empty.
   needShowSimMethod = false;
   needShowAsChoice = false;

   String s = (String)vec.elementAt(0);
   if ("DEFG".equals(s)) {
    needSeparation = false;
    drawDEFGLine = true;
   } else {
    needSeparation = true;
    drawDEFGLine = false;
   }

  } else {
   // Several styles: more than two use the SimuMethodChoice combo; exactly two use radioButton7
   // and radioButton8 with SimuMethod1 and SimuMethod2. An empty list also reaches this branch,
   // leaving both method keys null.
   needShowSimMethod = true ;
   if (vec.size() > 2) {
    needShowAsChoice = true;
   } else if (vec.size() == 2) {
    needShowAsChoice = false ;
    SimuMethod1 = (String)vec.elementAt(0);
    SimuMethod2 = (String)vec.elementAt(1);
   }
  }

  // *** ! ! D I S Ab L E Special Items for DISERVER ! ! *** //
  if (m_doc.isDIServer()) {
    // DIServer shows no separation, whatever the lists contained.
    needSeparation = false;
  }
  // *** END *** //

  if(isDeviceLinkSupported){
   // Disabling Owner Controlled Settings
   needHIFI = false;
   // With device-link support, HiFi, web printing and GCR control are switched off.
   needWebPrint = false;
   needGCRControl = false;
  }
    // macOS, Japanese and Chinese keep the component's default font (one point smaller for
    // Japanese on macOS X); other setups use Tahoma 11 plain.
    if (SystemConfiguration.isMacOS() || EFStringResMgr.getDefaultLocale().getLanguage().equals("ja") ||
            EFStringResMgr.getDefaultLocale().getLanguage().equals("zh")) {
        m_font = getFont();
        if(SystemConfiguration.isMacOSX() && EFStringResMgr.getDefaultLocale().getLanguage().equals("ja")){
            m_font = new Font(m_font.getFontName(),m_font.getStyle(),m_font.getSize()-1);
        }

    } else {
        m_font = new Font("Tahoma", Font.PLAIN, 11);
    }

  m_midBlue = new Color(42,63,170);
  m_solidBlue = new Color( 0, 0, 128);
  m_choiceBg = new Color(255, 255, 255);

  m_imgGrey = new Color(120, 120, 120) ;

  setForeground(EFPlatformUtils.getControlText());
  setBackground(EFPlatformUtils.getControlColor());

  // A 1 x 1 grid makes the image panel fill this pane.
  setLayout(new GridLayout(1,1));

  // The image pane's constructor builds BitMapsPanel, which reads m_doc and pOffset; both are
  // already set here.
  m_imagePanel = new MyEFImagePane(this);
  m_imagePanel.setLayout(null);
  add(m_imagePanel);

  // One SymAction serves every control and must exist before any control registers it. Each event
  // through it also enables the parent's apply action and repaints.
  SymAction lSymAction = new SymAction();
  mActionListener = lSymAction;

  // Both labels start with only the caption. Handlers append the profile name when a device link
  // is found.
  CurSrcDevLinkLbl = new JLabel(mResMgr.getString("DEVLNK_PROF_IN_USE")+" : ");

  CurSimDevLinkLbl = new JLabel(mResMgr.getString("DEVLNK_PROF_IN_USE")+" : ");
    CurSrcDevLinkLbl.setForeground(m_midBlue);
    CurSimDevLinkLbl.setForeground(m_midBlue);

  // Separation radio buttons sit at x 364 and 568 on y 80 + yOffset, where the painter leaves gaps
  // in the connector columns at x 370..374 and 574..578.
  if (needSeparation && m_doc.isRGBPath() && m_doc.isCMYKPath()){
   Group1 = new ButtonGroup();
   // Overriding isFocusTraversable keeps these buttons out of keyboard focus traversal on macOS.
   radioButton1 = new JRadioButton(){
    public boolean isFocusTraversable() {
     return (!SystemConfiguration.isMacOS());
    }
   };
   Group1.add(radioButton1);
   radioButton1.setLabel(mResMgr.getString("CSET_SIMULATION"));
   m_imagePanel.add(radioButton1);
   radioButton1.setBounds(364, 80 + yOffset, 130, 16);
   radioButton1.setFont(m_font);
   radioButton1.addActionListener(mActionListener);

   radioButton2 = new JRadioButton(){
    public boolean isFocusTraversable() {
     return (!SystemConfiguration.isMacOS());
  }
   };
   Group1.add(radioButton2);
   radioButton2.setLabel(mResMgr.getString("CSET_OUTPUT"));
   m_imagePanel.add(radioButton2);
   radioButton2.setBounds(568, 80 + yOffset, 110, 16);
   radioButton2.setFont(m_font);
   radioButton2.addActionListener(mActionListener);
  }

  // Use-profile buttons in the right column; created only when needUseProfile is set.
  if (needUseProfile) {
   Group2 = new ButtonGroup();
   radioButton3 = new JRadioButton(){
    public boolean isFocusTraversable() {
     return (!SystemConfiguration.isMacOS());
    }
   };
   Group2.add(radioButton3);
   radioButton3.setLabel(mResMgr.getString("CSET_SPECIFIED"));
   m_imagePanel.add(radioButton3);
   radioButton3.setBounds(597, 245 + yOffset, 80, 16);
   radioButton3.setFont(m_font);
   radioButton3.addActionListener(mActionListener);

   radioButton4 = new JRadioButton(){
    public boolean isFocusTraversable() {
     return (!SystemConfiguration.isMacOS());
    }
   };
   Group2.add(radioButton4);
   radioButton4.setLabel(mResMgr.getString("CSET_AUTOMEDIASCREEN"));
   m_imagePanel.add(radioButton4);
   radioButton4.setBounds(597, 270 + yOffset, 165, 16);
   radioButton4.setFont(m_font);
   radioButton4.addActionListener(mActionListener);
  }

  // GCR buttons under the grey rule the painter draws at y 325 + yOffset.
  if (needGCRControl) {
   Group3 = new ButtonGroup();
   radioButton5 = new JRadioButton(){
    public boolean isFocusTraversable() {
     return (!SystemConfiguration.isMacOS());
  }
   };
   Group3.add(radioButton5);
   radioButton5.setLabel(mResMgr.getString("CSET_GCROUTPUT"));
   m_imagePanel.add(radioButton5);
   radioButton5.setBounds(597, 354 + yOffset, 120, 16);
   radioButton5.setFont(m_font);
   radioButton5.addActionListener(mActionListener);

   radioButton6 = new JRadioButton(){
    public boolean isFocusTraversable() {
     return (!SystemConfiguration.isMacOS());
    }
   };
   Group3.add(radioButton6);
   radioButton6.setLabel(mResMgr.getString("CSET_GCRSIMULATON"));
   m_imagePanel.add(radioButton6);
   radioButton6.setBounds(597, 380 + yOffset, 120, 16);
   radioButton6.setFont(m_font);
   radioButton6.addActionListener(mActionListener);
  }

  // Simulation method controls need both RGB and CMYK paths and more than one style. The CMYK
  // gray-as-black pair is built first because both layouts below position it.
  if (needShowSimMethod && m_doc.isRGBPath() && m_doc.isCMYKPath()){
      // addPrintGrayAsBlackCMYK only creates the label and combo; the branches below add and place
      // them.
      if(m_doc.isCMYKGrayAsBlackAvailable()) {
        addPrintGrayAsBlackCMYK();
      }  // end if CMYK enabled
    m_SimuMethod = new EIMultiLineLabel(mResMgr.getString("CSET_CMYKSIMULATIONSTYLE")+":");

    m_imagePanel.add(m_SimuMethod);
    m_SimuMethod.setFont(m_font);
    m_SimuMethod.setForeground(m_midBlue);

    // Two styles: radio buttons in a row at y 190 + yOffset, each as wide as its text.
    // radioButton8 starts 5 px after radioButton7's right edge.
    if (!needShowAsChoice) {
      Group4 = new ButtonGroup();

      radioButton7 = new JRadioButton(){
        public boolean isFocusTraversable() {
          return (!SystemConfiguration.isMacOS());
        }
      };
      Group4.add(radioButton7);
      radioButton7.setLabel(m_doc.localize(SimuMethod1));
      m_imagePanel.add(radioButton7);
      radioButton7.setFont(m_font);
      // The width comes from the preferred size, which depends on the font set on the line above.
      radioButton7.setBounds(124, 190 + yOffset, radioButton7.getPreferredSize().width, 16);

      radioButton7.addActionListener(mActionListener);

      radioButton8 = new JRadioButton(){
        public boolean isFocusTraversable() {
          return (!SystemConfiguration.isMacOS());
        }
      };
      Group4.add(radioButton8);
      radioButton8.setLabel(m_doc.localize(SimuMethod2));
      m_imagePanel.add(radioButton8);
      radioButton8.setFont(m_font);
      // radioButton7 must already have bounds, because this position is computed from its location
      // and size.
      radioButton8.setBounds(radioButton7.getLocation().x + radioButton7.getSize().width + 5, 190 + yOffset, radioButton8.getPreferredSize().width,  16);

      radioButton8.addActionListener(mActionListener);

      // Places the simulation method label above the radio buttons.
      m_SimuMethod.setBounds(118, 170 + yOffset, 220, 18 + textOffset*2);
      // The gray-as-black label goes right under radioButton8 and its combo 20 px further in;
      // macOS uses the combo's preferred height, other systems 20 px.
      if(m_doc.isCMYKGrayAsBlackAvailable()) {
        m_imagePanel.add(m_GrayAsBlackLblForSim);
        m_GrayAsBlackLblForSim.setFont(m_font);
        m_GrayAsBlackLblForSim.setForeground(m_midBlue);
        m_GrayAsBlackLblForSim.setBounds(radioButton8.getLocation().x, radioButton8.getLocation().y + radioButton8.getSize().height, m_GrayAsBlackLblForSim.getPreferredSize().width, m_GrayAsBlackLblForSim.getPreferredSize().height);

        m_imagePanel.add(m_GrayAsBlackComboForSim);
        m_GrayAsBlackComboForSim.setFont(m_font);
        m_GrayAsBlackComboForSim.setForeground(EFPlatformUtils.getTextColor());
        // This code repeats the pattern found throughout the constructor: macOS uses the
        // component's preferred height, other systems the fixed 20 px.
        if(SystemConfiguration.isMacOS()){
          m_GrayAsBlackComboForSim.setBounds(m_GrayAsBlackLblForSim.getLocation().x + 20, m_GrayAsBlackLblForSim.getLocation().y + m_GrayAsBlackLblForSim.getSize().height + 5, m_GrayAsBlackComboForSim.getPreferredSize().width, m_GrayAsBlackComboForSim.getPreferredSize().height);
        }else {
          m_GrayAsBlackComboForSim.setBounds(m_GrayAsBlackLblForSim.getLocation().x + 20, m_GrayAsBlackLblForSim.getLocation().y + m_GrayAsBlackLblForSim.getSize().height + 5, m_GrayAsBlackComboForSim.getPreferredSize().width, 18 + textOffset*2);
        }
      }
    } else {
      // Three or more styles: a combo at x 358, y 147 + yOffset. That is between the painter's
      // CMYK bar that ends at x 350 and the one that restarts at x 544.
      SimuMethodChoice = new SteppedComboBox(true, m_ScreenHeight);
      m_imagePanel.add(SimuMethodChoice);
      SimuMethodChoice.setForeground(EFPlatformUtils.getTextColor());
      SimuMethodChoice.setFont(m_font);
      SimuMethodChoice.setBounds(358, 147 + yOffset, 180, 18 + textOffset*2);

      m_SimuMethod = new EIMultiLineLabel(mResMgr.getString("CSET_CMYKSIMULATIONSTYLE")+":");
      m_imagePanel.add(m_SimuMethod);
      m_SimuMethod.setFont(m_font);
      m_SimuMethod.setForeground(m_midBlue);
      // The label goes above the combo, at y 120 + yOffset + 8.
      m_SimuMethod.setBounds(350, 120 + yOffset + fourPxlSpace + fourPxlSpace, 220, 18 + textOffset*2);

      if(SystemConfiguration.isMacOS()){
  			SimuMethodChoice.setBounds(358, 150 + yOffset, 180, SimuMethodChoice.getPreferredSize().height);
      }

      if(m_doc.isCMYKGrayAsBlackAvailable()) {
        m_imagePanel.add(m_GrayAsBlackLblForSim);
        m_GrayAsBlackLblForSim.setFont(m_font);
        m_GrayAsBlackLblForSim.setForeground(m_midBlue);

        m_imagePanel.add(m_GrayAsBlackComboForSim);
        m_GrayAsBlackComboForSim.setFont(m_font);
        m_GrayAsBlackComboForSim.setForeground(EFPlatformUtils.getTextColor());

        // Zero means no extra space for a device-link label.
        setGrayAsBlackLblComboForSimBounds(0);
      }
    }

    // Paper simulation shares the CMYK middle area; CTP plates do not get it.
    if(m_doc.isPaperSimulationSupported() && !m_doc.isCTPPlate()) {
      paperSimulationCheckBox = new CustomJCheckBox();
      m_imagePanel.add( paperSimulationCheckBox);
      paperSimulationCheckBox.setForeground(m_midBlue);
      paperSimulationCheckBox.setFont(m_font);

      FontMetrics fm = paperSimulationCheckBox.getFontMetrics(m_font);

      String str = mResMgr.getString("CSET_PAPERSIMULATION");
      paperSimulationCheckBox.setLabel(str);

      // Width = label text width + 25 px for the box and gap.
      paperSimulationCheckBox.setBounds(420, 172 + yOffset+6, fm.stringWidth(str) + 25, 16);
      paperSimulationCheckBox.addActionListener(mActionListener);
    }

  } else if(needSeparation && m_doc.isRGBPath() && m_doc.isCMYKPath() && m_doc.isCMYKGrayAsBlackAvailable()) {
    // Separation without a simulation method chooser still needs the CMYK gray-as-black pair,
    // because updateData loads and saves it when the document offers it.
    addPrintGrayAsBlackCMYK();
    m_imagePanel.add(m_GrayAsBlackLblForSim);
    m_imagePanel.add(m_GrayAsBlackComboForSim);
    setGrayAsBlackLblComboForSimBounds(0);
  }

	// Do not enable for DIServer
	// Spot Colours
    if ( m_doc.isSpotPath() && !m_doc.isDIServer()) {

     // No spot controls for DIServer; the painter and BitMapsPanel skip the spot row in that case
     // too.
     spotColorCheckBox = new CustomJCheckBox ();
     m_imagePanel.add(spotColorCheckBox);
     spotColorCheckBox.setForeground(m_midBlue);
     spotColorCheckBox.setFont(m_font);

     FontMetrics fm = spotColorCheckBox.getFontMetrics(m_font);

     String str = null;
     // CTP plates use a fixed "Convert to Process" caption instead of the resource string.
     if (m_doc.isCTPPlate())
      str = "Convert to Process";
     else
     str =
      mResMgr.getString(
       "CSET_SPOTCOLORMATCHING");
     spotColorCheckBox.setLabel(str);

     // spotP = text width + 128 (box x) + 30, plus 3 on macOS. The painter restarts the spot bar
     // at spotP - 4, just past the label.
     if(SystemConfiguration.isMacOS()){
      spotP = fm.stringWidth(str) + 3 + 128 + 30;
     } else {
      spotP = fm.stringWidth(str) + 128 + 30;
     }

     // The check box is placed 5 px above the spot row so the row passes through its middle; macOS
     // adds 3 px of width.
     if(SystemConfiguration.isMacOS()){
      spotColorCheckBox.setBounds(128, 160 + pOffset + yOffset-5, fm.stringWidth(str) + 28, 16);
     } else {
      spotColorCheckBox.setBounds(128, 160 + pOffset + yOffset-5, fm.stringWidth(str) + 25, 16);

     }
     spotColorCheckBox.addActionListener(mActionListener);

    }

  // Black path. The check box is always created. With rich black, a combo of extended-black
  // choices is shown instead of it.
  if (m_doc.isPureBlackPath()){

   pureBlackCheckBox = new CustomJCheckBox();

   // Created even without rich black, but filled and added only in the rich black branch.
   RichBlackChoices = new SteppedComboBox(true, m_ScreenHeight);
   CurrentExtendedBlack = m_doc.getCurrentExtendedBlack();
   bIsRichblack = m_doc.isRichBlack();

   // The pure-black and overprint handlers, updateData and the painter all choose between the
   // combo and the check box with bIsRichblack.
   if(bIsRichblack){

    String sBlack_Text_Graphics = null;
    // If GLDoc cannot localize the label, the caption falls back to the resource string.
    try{
     sBlack_Text_Graphics = m_doc.localize("BLACKCONTROL");
    }catch(Exception e){
     sBlack_Text_Graphics = mResMgr.getString("CSET_RICHBLACK")+":";
    }
    JLabel lblRichBlack = new JLabel(sBlack_Text_Graphics);
    lblRichBlack.setFont(m_font);
    lblRichBlack.setForeground(m_midBlue);
    m_imagePanel.add(lblRichBlack);
    RichBlackChoices.setForeground(EFPlatformUtils.getTextColor());
    RichBlackChoices.addActionListener(mActionListener);
    RichBlackChoices.setFont(m_font);
    // Rebuilt from the current list, so the reverse lookup only sees keys offered now.
    RichBlackTable.clear();
    Vector richBlckList = m_doc.getRichBlackList();

       // Selects the entry whose key equals the current extended black. If none matches, index 0
       // stays selected; duplicate matches keep the last.
       int iSelIndx=0;
       for(int iIdx = 0; iIdx < richBlckList.size(); ++iIdx){
        String key = (String)richBlckList.elementAt(iIdx);
        String value = m_doc.localize(key);
        RichBlackChoices.addItem(value);
        RichBlackTable.put(key, value);
        if (CurrentExtendedBlack.equals(key)){
         iSelIndx = iIdx;
        }
       }
    // The shared listener is already attached, so this selection can reach
    // RichBlackChoices_ItemStateChanged and set CurrentExtendedBlack from the chosen text.
    RichBlackChoices.setSelectedIndex(iSelIndx);
    m_imagePanel.add(RichBlackChoices);

    FontMetrics fm = pureBlackCheckBox.getFontMetrics(m_font);
    // The label sits 30 px above the black row and the combo 9 px above it, so the row passes the
    // combo.
    lblRichBlack.setBounds(128, 160 + yOffset + pOffset + pOffset - 30 + twoPxlSpace, fm.stringWidth(sBlack_Text_Graphics)+25, 16);

    RichBlackChoices.setBounds(128, 160 + yOffset + pOffset + pOffset - 9, 180,RichBlackChoices.getPreferredSize().height);

   }else{
       // Without rich black, the check box is the control the painter routes the black bar
       // through.
       m_imagePanel.add(pureBlackCheckBox);
   }
   pureBlackCheckBox.setForeground(m_midBlue);
   pureBlackCheckBox.setFont(m_font);
   FontMetrics fm = pureBlackCheckBox.getFontMetrics(m_font);

   String str = mResMgr.getString("CSET_PUREBLACK");
   pureBlackCheckBox.setLabel(str);

   // Adjusting to start of the PureBlacklabel position
   if (SystemConfiguration.isMacOS()){
    // blackP is the x where the painter resumes the black bar. Rich black uses a fixed 319, past
    // the 180 px combo at x 128.
    if(bIsRichblack){
     blackP = 319;
    }else{
     blackP = fm.stringWidth(str) + 161;
    }
   } else {
    if(bIsRichblack){
     blackP = 319;
    }else{
     // Off macOS: blackP = text width + 165 + 22, capped at 330. A 100 px label gives 287; a 160
     // px label gives 347, capped to 330.
     nonRichBlkSpace = 22;
     blackP = fm.stringWidth(str) + 165 + nonRichBlkSpace;
     if(blackP > 330){
      blackP = 330;
     }
    }
   }

   // The check box sits 5 px above the black row, like the spot check box above.
   if(SystemConfiguration.isMacOS()){
    pureBlackCheckBox.setBounds(128, 160 + yOffset + pOffset + pOffset - 5, fm.stringWidth(str) + 28, 16);
   } else {
    pureBlackCheckBox.setBounds(128, 160 + yOffset + pOffset + pOffset - 5, fm.stringWidth(str) + 25, 16);

   }
   pureBlackCheckBox.addActionListener(mActionListener);

   // Black overprint adds a label and a combo below the black row; the painter routes the
   // overprint detour through them.
   if (m_doc.isBlackOverPrintPath()){

    str = mResMgr.getString("CSET_BLACKOVERPRINT")+":";
    JLabel l = new JLabel(str);

    int lblWidth = 110;
    if(EFStringResMgr.getDefaultLocale().getLanguage().equals("de") || EFStringResMgr.getDefaultLocale().getLanguage().equals("fr")
    || EFStringResMgr.getDefaultLocale().getLanguage().equals("es") || EFStringResMgr.getDefaultLocale().getLanguage().equals("ja")
    || EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")
       ){
     lblWidth = 150;
    }
    l.setForeground(m_midBlue);
    m_imagePanel.add(l);
    l.setFont(m_font);


    // Label heights of 52 or 55 px make room for wrapped text.
    if (SystemConfiguration.isMacOSX()){
     l.setBounds(150, 160 + yOffset + pOffset + pOffset - 4, l.getPreferredSize().width, 52);
    } else {
     l.setBounds(150, 160 + yOffset + pOffset + pOffset - 2, l.getPreferredSize().width, 55);
    }

    // Items are added in the order of loadBlackOverPrintChoices, so the selected index is what
    // setCurrentBlackOvrPrt and getBlkOvrPrtServerKey expect.
    mBlackOvrPrtChoices = new SteppedComboBox(true, m_ScreenHeight);

    // Width = longest localized item length in characters × font size, clamped to 157..180. For
    // example, 15 characters at size 11 give 165.
    int len = 0;
    Vector items = m_doc.loadBlackOverPrintChoices();
    for (int i=0; i<items.size(); i++) {
     Object toAdd =  m_doc.localize((String)items.elementAt(i));
     mBlackOvrPrtChoices.addItem(toAdd);
     len = Math.max(len, toAdd.toString().length());
    }
    int widthToSet = len * getFont().getSize();
    if (widthToSet < 157)
      widthToSet = 157;
      if (widthToSet > 180)
        widthToSet = 180;

    m_imagePanel.add(mBlackOvrPrtChoices);
    mBlackOvrPrtChoices.setForeground(EFPlatformUtils.getTextColor());
    mBlackOvrPrtChoices.setFont(m_font);

    // macOS fixes the width at 160. Elsewhere rich black fixes it at 150, and 10 px are added to
    // the width when the bounds are set.
    if (SystemConfiguration.isMacOS())
    {
     widthToSet = 160;
     mBlackOvrPrtChoices.setBounds(148, 160 + yOffset + pOffset + pOffset - 5 + 25 + 12, widthToSet, 18 + textOffset*2+2);

    } else {

                    if(bIsRichblack){
      widthToSet = 150;
     }
     mBlackOvrPrtChoices.setBounds(148, 160 + yOffset + pOffset + pOffset - 5 + 25 + 15, widthToSet + 10, 18 + textOffset*2);

    }
    mBlackOvrPrtChoices.addActionListener(mActionListener);
    // Must run after setBounds. The painter draws the overprint detour from this corner, e.g. x
    // 148 + 167 = 315 for the narrowest combo off macOS.
    overprintP = new Point (mBlackOvrPrtChoices.getLocation().x +
                mBlackOvrPrtChoices.getSize().width, mBlackOvrPrtChoices.getLocation().y);

   }
  }
  // RGB path: source profile and rendering style controls along the top row.
  if(m_doc.isRGBPath()){

   m_SourceFile = new
    JLabel(mResMgr.getString("CSET_RGBPROFILE") + ":");
   m_imagePanel.add( m_SourceFile);
   m_SourceFile.setFont(m_font);
   m_SourceFile.setForeground(m_midBlue);
   m_SourceFile.setBounds(128, 2 + yOffset + fourPxlSpace + fourPxlSpace, 180, 18 + textOffset*2);

   RGBSourceFile = new  SteppedComboBox(true, m_ScreenHeight);
   RGBSourceFile.addActionListener(mActionListener);
   RGBSourceFile.setForeground(EFPlatformUtils.getTextColor());
   RGBSourceFile.setFont(m_font);

   // When CMYK rendering also exists, the label says RGB rendering style to tell the two apart.
   if (this.m_isCMYKRenderingSupported) {
     m_Rendering =
      new JLabel(mResMgr.getString("CSET_RGBRENDERINGSTYLE") + ":");
   } else {
     m_Rendering =
      new JLabel(mResMgr.getString("CSET_RENDERINGSTYLE") + ":");
   }

   // The RGB gray-as-black pair is created here but added and positioned later, once RGBSourceFile
   // has bounds.
   if (m_doc.isRGBGrayAsBlackAvailable()) {
    addPrintGrayAsBlackRGB();
   }

   m_imagePanel.add( m_Rendering);

   m_Rendering.setFont(m_font);
   m_Rendering.setForeground(m_midBlue);
   m_Rendering.setBounds(358, 2 + yOffset + fourPxlSpace + fourPxlSpace, 180, 18 + textOffset*2);
   RenderStyle = new SteppedComboBox(true, m_ScreenHeight);
   RenderStyle.addActionListener(mActionListener);
   RenderStyle.setForeground(EFPlatformUtils.getTextColor());
   RenderStyle.setFont(m_font);

   // Hidden at first; updateData and RGBSourceChoice_ItemStateChanged show it when
   // needOtherFormats becomes true.
   m_OtherFormats = new JLabel(mResMgr.getString("CSET_OTHERFORMATS"));

   m_OtherFormats.setFont(m_font);
   m_OtherFormats.setForeground(m_midBlue);
   m_imagePanel.add(m_OtherFormats);
   m_OtherFormats.setBounds(312, 0, m_OtherFormats.getPreferredSize().width, 18+textOffset*2);
   // Placed at y 0 with no yOffset, matching the painter's unshifted other-formats lines.
   m_OtherFormats.setVisible(false);

  }
  // The label sits between the separation radio buttons, above the connector at x 370.
  if (needSeparation && m_doc.isRGBPath() && m_doc.isCMYKPath() ){
   m_RGBSeparation = new
    EIMultiLineLabel(mResMgr.getString("CSET_RGBSEPARATION") + ":");
   m_imagePanel.add( m_RGBSeparation);
   m_RGBSeparation.setFont(m_font);
   m_RGBSeparation.setForeground(m_midBlue);
   m_RGBSeparation.setBounds(380, 58 + yOffset, 130, 18 + textOffset*2);
  }
  // The simulation profile combo exists only for a CMYK path that is neither CTP nor DIServer.
  // Save and load check model != null and CTP before using it.
  if (m_doc.isCMYKPath() && !m_doc.isCTPPlate() && !m_doc.isDIServer() ) { // Remove for CTP Plate
   m_SimuFile = new
    JLabel(mResMgr.getString("CSET_SIMULATIONPROFILE") + ":");
   m_imagePanel.add( m_SimuFile);
   m_SimuFile.setFont(m_font);
   m_SimuFile.setForeground(m_midBlue);
   m_SimuFile.setBounds(128, 120 + yOffset + fourPxlSpace + fourPxlSpace, 220, 18 + textOffset*2);

   Simulation = new  SteppedComboBox(true, m_ScreenHeight);
   Simulation.addActionListener(mActionListener);
   Simulation.setForeground(EFPlatformUtils.getTextColor());
   Simulation.setFont(m_font);

    // The CMYK rendering label is at y 160 + 8 with a simulation method combo, else at 119 + 8,
    // matching the combo at 187 or 147 plus yOffset.
    if(this.m_isCMYKRenderingSupported) {
      m_CMYKRenderingLbl =
        new EIMultiLineLabel(mResMgr.getString("CSET_CMYKRENDERINGSTYLE") + ":");
      m_CMYKRenderingLbl.setFont(m_font);
      m_CMYKRenderingLbl.setForeground(m_midBlue);
      if (needShowAsChoice)
        m_CMYKRenderingLbl.setBounds(350, 160 + yOffset + fourPxlSpace + fourPxlSpace, 180, 18 + textOffset*2);
      else
        m_CMYKRenderingLbl.setBounds(350, 119 + yOffset + fourPxlSpace + fourPxlSpace, 180, 18 + textOffset*2);


      m_imagePanel.add(m_CMYKRenderingLbl);

      m_CMYKRenderStyle = new SteppedComboBox();
      m_CMYKRenderStyle.addActionListener(mActionListener);
      m_CMYKRenderStyle.setForeground(EFPlatformUtils.getTextColor());
      m_CMYKRenderStyle.setFont(m_font);

    }
  }

  // CTP and DIServer label the output as a press profile.
  String str = m_doc.isCTPPlate()? mResMgr.getString("CSET_PRESSPROFILE") :
    mResMgr.getString("CSET_OUTPUTPROFILE") + ":";

  if( m_doc.isDIServer()) {

    str = mResMgr.getString("CSET_PRESSPROFILE");
  }

  m_OutputFile = new
   JLabel(str);
  m_imagePanel.add( m_OutputFile);
  m_OutputFile.setFont(m_font);
  m_OutputFile.setForeground(m_midBlue);

  // DIServer places the output higher (y 70 + yOffset), matching the painter's shorter route.
  if( m_doc.isDIServer()) {
    m_OutputFile.setBounds(597, 62 + yOffset + fourPxlSpace + fourPxlSpace, 110, 15 + textOffset*2);

  } else {

    // CTP puts the label at y 66 + yOffset; all other modes at 165 + yOffset.
    m_OutputFile.setBounds(597, (m_doc.isCTPPlate()? 62 + fourPxlSpace  :
    161 + fourPxlSpace) + yOffset, 145, 25 + textOffset*2);
  }

  // The output combo gets its bounds further down, after the path combos, to keep child order.
  OutputFile = new SteppedComboBox(true, m_ScreenHeight);
  OutputFile.addActionListener(mActionListener);
  OutputFile.setForeground(EFPlatformUtils.getTextColor());
  OutputFile.setFont(m_font);
        // Must run before updateData(false). m_bHasMediaDefinedSupport has to be known when
        // addProfileToChoice fills OutputFile, so the media-defined entry can take index 0.
        initMixedMediaCheckBox();

  // CTP adds a proof profile combo under the press profile and a proofer paper-simulation check
  // box.
  if(m_doc.isCTPPlate()){
   m_ProofProfile = new
    EIMultiLineLabel(mResMgr.getString("CSET_PROOFPROFILE"));
   m_imagePanel.add( m_ProofProfile );
   m_ProofProfile.setFont(m_font);

   m_ProofProfile.setForeground(m_midBlue);

   m_ProofProfile.setBounds(597, 161 + yOffset, 110, 25 + textOffset*2);

   ProofProfile = new SteppedComboBox(true,m_ScreenHeight);

   // Items are profile strings; the current proof profile is selected by value.
   Vector proofProfiles = m_doc.getProofProfileList();
   for(int i=0;i<proofProfiles.size();i++){
    ProofProfile.addItem(((String)proofProfiles.elementAt(i)));
   }
   ProofProfile.setSelectedItem(m_doc.getProofProfile("CURRENT"));

   ProofProfile.addActionListener(mActionListener);
   ProofProfile.setForeground(EFPlatformUtils.getTextColor());
   ProofProfile.setFont(m_font);

                // Initial state comes from the current system setting. Saves write it back with
                // setProoferPaperSimuState.
                mProoferPaperSimuCheckbox = new CustomJCheckBox("Paper Simulation",
                        m_doc.getProoferPaperSimuState("SYSTEM.SETTINGS.CURRENT.PAPERSIMULATION"));
                mProoferPaperSimuCheckbox.addActionListener(mActionListener);
  }
  // Use-profile label and Define button in the right column.
  if (needUseProfile){

   m_UseProfile = new EIMultiLineLabel(mResMgr.getString("CSET_USEPROFILE"));
   m_imagePanel.add( m_UseProfile );
   m_UseProfile.setFont(m_font);
   m_UseProfile.setForeground(m_midBlue);
   m_UseProfile.setBounds(597, 220 + yOffset, 86, 18 + textOffset*2);

   define = new CustomJButton(mResMgr.getString("CSET_DEFINE"));
   define.setBounds(620, 295 + yOffset, 110, 20);
   m_imagePanel.add( define);
   define.addActionListener(lSymAction);
  }
  if (needGCRControl){
   mResMgr.getString(mResMgr.getString("CSET_GCRCONTROL"));
   m_imagePanel.add( m_GCRControl );
   m_GCRControl.setFont(m_font);
   m_GCRControl.setForeground(m_midBlue);
   m_GCRControl.setBounds(597, 330 + yOffset, 100, 18 + textOffset*2);
  }
  // Web printing label and Setup button under the grey rule drawn at y 412 + yOffset.
  if (needWebPrint){
   m_WebPrinting = new
    EIMultiLineLabel(mResMgr.getString("CSET_WEBPRINT"));
   m_imagePanel.add( m_WebPrinting );
   m_WebPrinting.setFont(m_font);

   m_WebPrinting.setForeground(m_midBlue);

   m_WebPrinting.setBounds(597, 420 + yOffset, 110, 18 + textOffset*2);

   setup = new CustomJButton(mResMgr.getString("CSET_SETUP"));
   setup.setBounds(620, 450 + yOffset, 110, 20);
   m_imagePanel.add(setup);
   setup.addActionListener(lSymAction);
  }

  // Index table combo, left column, level with the painter's Index row.
  if (needIndex) {
    m_IndexTable = new EIMultiLineLabel(mResMgr.getString("CSET_INDEXTABLE"));
    m_imagePanel.add( m_IndexTable );
    m_IndexTable.setFont(m_font);
    m_IndexTable.setForeground(m_midBlue);
    m_IndexTable.setBounds(128, 340 + yOffset, 110, 18+textOffset*2);

    IndexTable = new SteppedComboBox(true, m_ScreenHeight);
    m_imagePanel.add(IndexTable);
    IndexTable.setForeground(EFPlatformUtils.getTextColor());
    IndexTable.setBackground(m_choiceBg);
    IndexTable.setFont(m_font);
    IndexTable.setBounds(128, 368 + yOffset, 180, 18 + textOffset*2);
  }

  // HiFi profile combo, level with the painter's HiFi row.
  if(needHIFI){
   m_HiFiProfile = new
    EIMultiLineLabel(mResMgr.getString("CSET_HIFIPROFILE"));
   m_imagePanel.add( m_HiFiProfile );
   m_HiFiProfile.setFont(m_font);

   m_HiFiProfile.setForeground(m_midBlue);
   m_HiFiProfile.setBounds(128, 414 + yOffset, 110, 18+textOffset*2);

   HiFiProfile = new SteppedComboBox(true, m_ScreenHeight);
   m_imagePanel.add(HiFiProfile);
   HiFiProfile.setForeground(EFPlatformUtils.getTextColor());
   HiFiProfile.setBackground(m_choiceBg);
   HiFiProfile.setFont(m_font);
   HiFiProfile.setBounds(128, 442 + yOffset, 180 , 18 + textOffset*2);
  }

  // Vertical path captions at x 5, one per row shown.
  if(m_doc.isRGBPath()){
    m_RGB = new VTextCanvas(mResMgr.getString("CSET_RGB"));
    m_RGB.setBounds(5, 9 + yOffset , 18, 64);
   m_RGB.setFont(m_font);
   m_imagePanel.add(m_RGB);
  }

  if(m_doc.isCMYKPath()){
   m_CMYK = new VTextCanvas(mResMgr.getString("CSET_CMYK"));
   m_CMYK.setBounds(5, 130+yOffset, 18, 64);
   m_CMYK.setFont(m_font);
   m_imagePanel.add(m_CMYK);
  }

  // Do not include Spot Colur for DIServer
  if(m_doc.isSpotPath() && !m_doc.isDIServer()) {
   // Spot caption, one pOffset below the CMYK caption.
   m_Spot = new VTextCanvas(mResMgr.getString("CSET_SPOT"));
   m_Spot.setBounds(5, 125+pOffset+yOffset,18, 84);
   m_Spot.setFont(m_font);
   m_imagePanel.add(m_Spot);
  }

  // Black caption, two pOffsets below the CMYK caption.
  if(m_doc.isPureBlackPath()){
   m_Black = new VTextCanvas(mResMgr.getString("CSET_BLACK"));
   m_Black.setBounds(5, 130+pOffset+pOffset+yOffset , 18,64);
   m_Black.setFont(m_font);
   m_imagePanel.add(m_Black);
  }

  // Captions for Index and HiFi rows.
  if(needIndex){
    m_Index = new VTextCanvas(mResMgr.getString("CSET_INDEX"));
    m_Index.setBounds(5, 355 + yOffset, 18, 64);
    m_Index.setFont(m_font);
    m_imagePanel.add(m_Index);
  }

  if(needHIFI){
   m_HiFi = new VTextCanvas(mResMgr.getString("CSET_HIFI"));
   m_HiFi.setBounds(5, 430 + yOffset, 18, 64);
   m_HiFi.setFont(m_font);
   m_imagePanel.add(m_HiFi);
  }

  // Set the components in the right order !
  if(m_doc.isRGBPath()){
   // The combos are added only now, after their labels. In a null layout the child order decides
   // which overlapping component paints on top.
   m_imagePanel.add( RGBSourceFile);
   m_imagePanel.add(RenderStyle);
   RGBSourceFile.setBounds(128, 30 + yOffset ,180, 18 + textOffset*2);
   if(SystemConfiguration.isMacOS()){
    RGBSourceFile.setBounds(128, 30 + yOffset, 180, RGBSourceFile.getPreferredSize().height);

   }
            // The RGB gray-as-black pair is added here; updateData positions it under
            // RGBSourceFile.
            if (m_doc.isRGBGrayAsBlackAvailable()) {
   m_imagePanel.add(m_GrayAsBlackLbl);
   // Portuguese on macOS X uses a font one point smaller for this label.
   if(SystemConfiguration.isMacOSX() && EFStringResMgr.getDefaultLocale().getLanguage().equals("pt")){
    m_GrayAsBlackLbl.setFont(new Font(m_font.getName(),Font.PLAIN,m_font.getSize()-1));
   }else{
    m_GrayAsBlackLbl.setFont(m_font);
   }
   m_imagePanel.add(m_GrayAsBlackCombo);
   m_GrayAsBlackCombo.setFont(m_font);
            }
            // The device-link label goes 5 px under RGBSourceFile and starts hidden.
            // enableSrcDevLinkComponents shows it when a source device link is found.
            if(isDeviceLinkSupported){
    CurSrcDevLinkLbl.setBounds(128, RGBSourceFile.getLocation().y+RGBSourceFile.getSize().height + 5,
    180, CurSrcDevLinkLbl.getPreferredSize().height);

    m_imagePanel.add(CurSrcDevLinkLbl);
    CurSrcDevLinkLbl.setVisible(false);

   }
   // Rendering style combo at x 358, where the painter's RGB bar ends with an arrow at x 350.
   RenderStyle.setBounds(358, 30 + yOffset, 180 , 18 + textOffset*2);
   if(SystemConfiguration.isMacOS()){
    RenderStyle.setBounds(358, 30 + yOffset, 180, RenderStyle.getPreferredSize().height);
   }
  }

  // Simulation combo at x 128, y 147 + yOffset, level with the CMYK bar.
  if(m_doc.isCMYKPath() && !m_doc.isCTPPlate() && !m_doc.isDIServer()) {
   m_imagePanel.add(Simulation);
   Simulation.setBounds(128, 147 + yOffset,180, 18 + textOffset*2);
   if(SystemConfiguration.isMacOS()){
    Simulation.setBounds(128, 147 + yOffset, 180, Simulation.getPreferredSize().height);
   }
   // The simulation device-link label goes 5 px under the simulation combo.
   if(isDeviceLinkSupported){
     CurSimDevLinkLbl.setBounds(128, Simulation.getLocation().y+Simulation.getSize().height + 5,
    180, CurSimDevLinkLbl.getPreferredSize().height);
    m_imagePanel.add(CurSimDevLinkLbl);

   }
   // The CMYK rendering combo's y must match cmykRenderYOffset in the painter: 187 with a
   // simulation method combo (40 lower), else 147.
   if(this.m_isCMYKRenderingSupported) {
    if(needShowAsChoice) {
     m_CMYKRenderStyle.setBounds(358, 187 + yOffset, 180, 18 + textOffset*2);
     if(SystemConfiguration.isMacOS())
      m_CMYKRenderStyle.setBounds(358, 187 + yOffset, 180, m_CMYKRenderStyle.getPreferredSize().height);
    } else {
     m_CMYKRenderStyle.setBounds(358, 147 + yOffset, 180, 18 + textOffset*2);
     if(SystemConfiguration.isMacOS())
      m_CMYKRenderStyle.setBounds(358, 147 + yOffset, 180, m_CMYKRenderStyle.getPreferredSize().height);
    }

    m_imagePanel.add(m_CMYKRenderStyle);

   }

  }
  // Output combo in the right column.
  m_imagePanel.add(OutputFile);
  if( ! m_doc.isDIServer()) {

   // CTP places it at y 90 + yOffset under the press profile label; otherwise at 189. The
   // painter's arrow at 202 + yOffset hits the middle of a 20 px combo at 219..239.
   int y = m_doc.isCTPPlate()? 90 : 189;
   OutputFile.setBounds(597, y + yOffset,180, 18 + textOffset*2);
   if(SystemConfiguration.isMacOS()){
       OutputFile.setBounds(597, y + yOffset, 180, OutputFile.getPreferredSize().height);
   }
  } else {
   // DIServer: y 88 + yOffset, where the painter's arrow at y 97 + yOffset points.
   OutputFile.setBounds(597, 88 + yOffset,180, 18 + textOffset*2);
  }

  // The proof profile combo goes under the press profile combo.
  if(m_doc.isCTPPlate()){
   m_imagePanel.add(ProofProfile);
   ProofProfile.setBounds(597, 189 + yOffset,180, 18 + textOffset*2);
        }

  // Fills every control with the current settings. It must come after all controls exist, because
  // it reads and repositions them.
  updateData(false);
  // Initial separation/gray-as-black interlock. The RGB gray-as-black combo is usable only under
  // SEPOUT, and SEPSIM can be chosen only while that combo shows OFF.
  // m_GrayAsBlackCombo_ItemStateChanged keeps the same rule later.
  if(m_GrayAsBlackCombo != null && m_GrayAsBlackCombo.isVisible() && radioButton1 != null && radioButton2 != null){
   if(radioButton2.isSelected()){
    m_GrayAsBlackCombo.setEnabled(true);
   }
   if(radioButton1.isSelected()){
    m_GrayAsBlackCombo.setEnabled(false);
   }
   // If GLDoc cannot localize "OFF", the first combo item is taken as the OFF entry.
   String sLocalizeOFF = "OFF";
                try{
    sLocalizeOFF = m_doc.localize("OFF");
   }catch(Exception e){
    sLocalizeOFF = m_GrayAsBlackCombo.getItemAt(0).toString();
   }
   // Compares text, so it depends on the combo holding localized strings as filled by
   // loadGrayasBlackOptions.
   if(m_GrayAsBlackCombo.getSelectedItem().toString().equals(sLocalizeOFF)){
    radioButton1.setEnabled(true);
   }else{
    radioButton1.setEnabled(false);
   }
  }
 } // constructor

  /**
   * Creates the CMYK gray-as-black label and combo without adding them to the panel; callers add
   * and position them.
   */
  private void addPrintGrayAsBlackCMYK() {
    m_GrayAsBlackLblForSim = new JLabel();
           String sPrint_Gray_CMYK=null;
           // A NullPointerException from localization falls back to a fixed English caption.
           try{
               sPrint_Gray_CMYK = m_doc.localize("KONLYGRAYCMYK")+":";
           }
           catch(NullPointerException e){
               sPrint_Gray_CMYK = "Print Gray using Black only(CMYK):";
               System.out.println("Exception in Print gray as black");
           }
    // The text is set before callers read the preferred size to position the label.
    m_GrayAsBlackLblForSim.setText(sPrint_Gray_CMYK);
    m_GrayAsBlackLblForSim.setFont(m_font);
    m_GrayAsBlackLblForSim.setForeground(m_midBlue);
    m_GrayAsBlackComboForSim = new  SteppedComboBox(true, m_ScreenHeight);
    m_GrayAsBlackComboForSim.addActionListener(mActionListener);
    m_GrayAsBlackComboForSim.setFont(m_font);
    m_GrayAsBlackComboForSim.setForeground(EFPlatformUtils.getTextColor());
  }

  /**
   * RGB counterpart: creates the label and combo. The constructor adds them and sets their font;
   * updateData positions them.
   */
  private void addPrintGrayAsBlackRGB() {
    m_GrayAsBlackLbl = new JLabel();
           String sPrint_Gray_RGB=null;
           try{
               sPrint_Gray_RGB = m_doc.localize("KONLYGRAYRGB")+":";
           }
           catch(NullPointerException e){
               sPrint_Gray_RGB = "Print Gray using Black only(RGB):";
               System.out.println("Exception in Print gray as black");
           }
    m_GrayAsBlackLbl.setText(sPrint_Gray_RGB);
    m_GrayAsBlackLbl.setForeground(m_midBlue);
    m_GrayAsBlackCombo = new  SteppedComboBox(true, m_ScreenHeight);
    m_GrayAsBlackCombo.addActionListener(mActionListener);
    m_GrayAsBlackCombo.setForeground(EFPlatformUtils.getTextColor());
  }

 /**
  * Does nothing unless both the label and the combo exist.
  */
 private void setGrayAsBlackLblComboForSimVisible(boolean bVisible){
  if(m_GrayAsBlackLblForSim != null && m_GrayAsBlackComboForSim != null){
   m_GrayAsBlackLblForSim.setVisible(bVisible);
   m_GrayAsBlackComboForSim.setVisible(bVisible);
  }
 }

 /**
  * Places the CMYK gray-as-black label below the simulation combo, lowered by DevLinkHeight; the
  * shown callers pass 0. Off macOS with 0 the label y is 120 + 30 + 40 + 13 = 203. The combo goes
  * at the label y plus the combo height minus 3, at least 180 px wide.
  */
 private void setGrayAsBlackLblComboForSimBounds(int DevLinkHeight){

     if(m_GrayAsBlackLblForSim != null && m_GrayAsBlackComboForSim != null) {

       // macOS X starts the label 4 px lower and pulls the combo up 8 instead of 3, using the
       // combo's preferred height.
       if (SystemConfiguration.isMacOSX()) {
         m_GrayAsBlackLblForSim.setBounds(128,120 + yOffset + 2 * (18 + textOffset * 2) + 17 + DevLinkHeight,
                                          m_GrayAsBlackLblForSim.getPreferredSize().width,
                                          m_GrayAsBlackLblForSim.getPreferredSize().height);
         m_GrayAsBlackComboForSim.setBounds(m_GrayAsBlackLblForSim.getLocation().x,
                                            m_GrayAsBlackLblForSim.getLocation().y + m_GrayAsBlackComboForSim.getPreferredSize().height - 8,
                                            Math.max(180, m_GrayAsBlackComboForSim.getPreferredSize().width),
                                            m_GrayAsBlackComboForSim.getPreferredSize().height);
       } else {

       m_GrayAsBlackLblForSim.setBounds(128, 120 + yOffset + 2 * (18 + textOffset * 2) + 13 + DevLinkHeight ,
                                        m_GrayAsBlackLblForSim.getPreferredSize().width,
                                        m_GrayAsBlackLblForSim.getPreferredSize().height);
       m_GrayAsBlackComboForSim.setBounds(m_GrayAsBlackLblForSim.getLocation().x,
                                          m_GrayAsBlackLblForSim.getLocation().y + m_GrayAsBlackComboForSim.getPreferredSize().height - 3,
                                          Math.max(180, m_GrayAsBlackComboForSim.getPreferredSize().width),
                                          18 + textOffset * 2);
       }
    }
 }

 /**
  * Does nothing unless both the RGB gray-as-black label and combo exist.
  */
 private void setGrayAsBlackLblComboForRGBVisible(boolean bVisible){
  if(m_GrayAsBlackLbl != null && m_GrayAsBlackCombo != null){
   m_GrayAsBlackLbl.setVisible(bVisible);
   m_GrayAsBlackCombo.setVisible(bVisible);
  }
 }

 /**
  * Places the RGB gray-as-black label 3 px under RGBSourceFile plus DevLinkHeight, and its combo 3
  * px under the label. RGBSourceFile must already have bounds.
  */
 private void setGrayAsBlackLblComboForRGBBounds(int DevLinkHeight){
  if (m_GrayAsBlackLbl != null && m_GrayAsBlackCombo != null)
  {
      m_GrayAsBlackLbl.setBounds(RGBSourceFile.getLocation().x,
                              RGBSourceFile.getLocation().y + RGBSourceFile.getSize().height + 3 + DevLinkHeight,
                              m_GrayAsBlackLbl.getPreferredSize().width, m_GrayAsBlackLbl.getPreferredSize().height);
       if (SystemConfiguration.isMacOS()) {
           m_GrayAsBlackCombo.setBounds(m_GrayAsBlackLbl.getLocation().x,
                                        m_GrayAsBlackLbl.getLocation().y + m_GrayAsBlackLbl.getSize().height + 3,
                                        Math.max(180, m_GrayAsBlackCombo.getPreferredSize().width), m_GrayAsBlackCombo.getPreferredSize().height);
       } else {
           m_GrayAsBlackCombo.setBounds(m_GrayAsBlackLbl.getLocation().x,
                                        m_GrayAsBlackLbl.getLocation().y + m_GrayAsBlackLbl.getSize().height + 3,
                                        Math.max(180, m_GrayAsBlackCombo.getPreferredSize().width), 18 + textOffset*2);
       }
   }
 }

 /**
  * Fills a gray-as-black combo without duplicates and selects the entry for the current option
  * key. Type 0 reads the RGB list and current option; any other value reads the CMYK ones.
  */
 private void loadGrayasBlackOptions(SteppedComboBox combo, int type) {
  final int rgb = 0;
  final int cmyk = 1;
  Vector grayAsBlackOptions;
  String currentOption;
  if (type == rgb) {
   grayAsBlackOptions = m_doc.getRGBGrayAsBlackOptions();
   currentOption = currentRGBgrayAsBlackOpt;
  } else { //CMYK
   grayAsBlackOptions = m_doc.getCMYKGrayAsBlackOptions();
   currentOption = currentCMYKgrayAsBlackOpt;
  }

  // The combo's model must be a DefaultComboBoxModel so items can be found and selected by text.
  DefaultComboBoxModel grayAsBlackModel = (DefaultComboBoxModel) combo.getModel();
  int selRow = 0;

  // Items missing from the combo are appended in list order. On a repeated load only new options
  // are added, so selected indexes map back to list positions only while the list keeps its order.
  for (int ii=0; ii<grayAsBlackOptions.size(); ii++) {
   String itemKey = (String) grayAsBlackOptions.elementAt(ii);
   String itemStr = m_doc.localize(itemKey);
   // Items are matched by localized text.
   if (grayAsBlackModel.getIndexOf(itemStr) == -1)
    combo.addItem(itemStr);

   // The current key must be set before this runs, as updateData does.
   if (currentOption.equals(itemKey)) {
    // If the item is already selected, the shared listener is removed around the model call and
    // added back. Reselecting it then cannot reach SymAction, which would enable the apply action.
    String prevRendItem = combo.getSelectedItem().toString();
    if (prevRendItem.equals(itemStr))
     combo.removeActionListener(mActionListener);
    grayAsBlackModel.setSelectedItem(itemStr);
    if (prevRendItem.equals(itemStr))
     combo.addActionListener(mActionListener);
   }
  }
 }

 /**
  * Any NullPointerException from the full update is caught and logged here. A reload then
  * returns normally even though it may have stopped partway; a save passes it on to the caller.
  */
 public void updateData(boolean bSave) throws EFDataServerException {
    try {
        updateData(bSave, false);
    }
    catch(NullPointerException e)
    {
        System.out.println("NullPointerException while updating the ColorProcessFlowPanel");
        if (bSave) throw e;
    }

 }


 /**
  * Save or load in one routine. bSave true writes the controls and Current* fields to GLDoc and
  * commits. bSave false reloads them, from factory values when aFctory is true, then refills every
  * control and repaints. aFctory has no effect on a save.
  */
 public synchronized void updateData(boolean bSave,boolean aFctory ) //changed for factory settings
   throws EFDataServerException, NullPointerException
 //---------------------------------------------------------------------------
 {
  // Save branch: the writes depend on which of the RGB and CMYK paths exist.
  if (bSave){
   // RGB only: rendering style, gray-as-black and source profile.
   if(m_doc.isRGBPath() && !m_doc.isCMYKPath()){

        // The selected index picks the key from the same list the combo was filled from in order.
        Vector renderingStyle = m_doc.getRenderingStyleList();
        int index = RenderStyle.getSelectedIndex();
        String sRenderingStyle =(String) renderingStyle.elementAt(index);
        if (m_doc.isRGBGrayAsBlackAvailable()) {
         int indx = m_GrayAsBlackCombo.getSelectedIndex();
         String sRGBgrayAsBlack = (String) m_doc.getRGBGrayAsBlackOptions().elementAt(indx);
         m_doc.setRGBGrayAsBlack(sRGBgrayAsBlack);
        }
        m_doc.setRenderingStyle(sRenderingStyle);
        ICServerProfModel model = m_doc.getRGBSourceModel(false);
        setDefaultFileFromChoice(model, RGBSourceFile);
   }

   // CMYK only: CMYK rendering style, simulation profile, simulation method and gray-as-black.
   if(m_doc.isCMYKPath() && !m_doc.isRGBPath()){
        if (m_isCMYKRenderingSupported) {
          Vector renderingStyle = m_doc.getCMYKRenderingStyleList();
          int index = m_CMYKRenderStyle.getSelectedIndex();
          String sRenderingStyle =(String) renderingStyle.elementAt(index);
          m_doc.setCMYKRenderingStyle(sRenderingStyle);
        }

  // No simulation model means there is nothing to write; CTP plates have no simulation combo.
  ICServerProfModel model = m_doc.getSimulationModel(false);
        if(model != null){
          if( ! m_doc.isCTPPlate()) {
            setDefaultFileFromChoice( model, Simulation);
          }
   }

        // Written only when the user changed it; the original is then updated, so the next save
        // writes nothing.
        if (!CurrentSimuMethodOrig.equals(CurrentSimuMethod)) {
          m_doc.setSimulationMethod(CurrentSimuMethod);
          CurrentSimuMethodOrig = CurrentSimuMethod;
        }
        // The selected index maps to the CMYK gray-as-black option at the same position.
        if (m_doc.isCMYKGrayAsBlackAvailable()) {
         int indx = m_GrayAsBlackComboForSim.getSelectedIndex();
         String sCMYKgrayAsBlack = (String) m_doc.getCMYKGrayAsBlackOptions().elementAt(indx);
         m_doc.setCMYKGrayAsBlack(sCMYKgrayAsBlack);
        }

   }

   // RGB and CMYK together: everything above, plus separation, paper simulation and the CTP
   // proofer settings.
   if(m_doc.isCMYKPath() && m_doc.isRGBPath()){

    Vector renderingStyle = m_doc.getRenderingStyleList();
    int index = RenderStyle.getSelectedIndex();
    String sRenderingStyle =(String) renderingStyle.elementAt(index);
    m_doc.setRenderingStyle(sRenderingStyle);
    if (m_doc.isRGBGrayAsBlackAvailable()) {
     int indx = m_GrayAsBlackCombo.getSelectedIndex();
     String sRGBgrayAsBlack = (String) m_doc.getRGBGrayAsBlackOptions().elementAt(indx);
     m_doc.setRGBGrayAsBlack(sRGBgrayAsBlack);
    }

    // The simulation model is cast to ICSimuProfModel, which holds the RGB separation.
    ICSimuProfModel simModel = (ICSimuProfModel) m_doc.getSimulationModel(false);
    // Separation is saved only when separation controls exist. The painter may have switched it to
    // SEPOUT for the DEFG method.
    if(needSeparation){
     simModel.setRGBSeparation(CurrentRGBSeparation);
    }

      // See setDefaultFileFromChoice for how the combo index maps back to a profile.
      ICServerProfModel model = m_doc.getRGBSourceModel(false);
      setDefaultFileFromChoice( model, RGBSourceFile);

      // Read by index from the CMYK rendering list, like the RGB rendering style.
      if (m_isCMYKRenderingSupported) {
        renderingStyle = m_doc.getCMYKRenderingStyleList();
        index = m_CMYKRenderStyle.getSelectedIndex();
        sRenderingStyle =(String) renderingStyle.elementAt(index);
        m_doc.setCMYKRenderingStyle(sRenderingStyle);
      }

      // Same simulation profile write as in the CMYK-only branch.
      model = m_doc.getSimulationModel(false);
      if(model != null){
      if( ! m_doc.isCTPPlate()) {
        setDefaultFileFromChoice( model, Simulation);
      }
     }

      // Same change-only simulation method write as in the CMYK-only branch.
      if (!CurrentSimuMethodOrig.equals(CurrentSimuMethod)) {
        m_doc.setSimulationMethod(CurrentSimuMethod);
        CurrentSimuMethodOrig = CurrentSimuMethod;
      }

      if (m_doc.isCMYKGrayAsBlackAvailable()) {
        int indx = m_GrayAsBlackComboForSim.getSelectedIndex();
        String sCMYKgrayAsBlack = (String) m_doc.getCMYKGrayAsBlackOptions().elementAt(indx);
        m_doc.setCMYKGrayAsBlack(sCMYKgrayAsBlack);
      }

      // Failing to set paper simulation is only logged; the save goes on.
      if(m_doc.isPaperSimulationSupported()){
        try {
          m_doc.setPaperSimulation(CurrentPaperSimulation);
        } catch ( Exception e ) {
          System.out.println("Could not set the Paper Simulation Value");
        }
      }

            // Set ProofProfile, Paper Simulation
            if ( mProoferPaperSimuCheckbox != null )
                m_doc.setProoferPaperSimuState(mProoferPaperSimuCheckbox.isSelected());
            // Proofer controls exist only for CTP; the proof profile is written by its selected
            // string.
            if ( ProofProfile != null )
                m_doc.setProofProfile("CURRENT", (String)ProofProfile.getSelectedItem());
   }

   // The output profile is written for every path combination.
   ICServerProfModel model = m_doc.getOutputModel(false);
   setDefaultFileFromChoice( model, OutputFile);

   // Spot and black settings come from the Current* fields, not from the controls.
   if(m_doc.isSpotPath())
    m_doc.setSpotColor(CurrentSpotColorSetting);
   // CurrentExtendedBlack holds V_ENB/V_DSB from the check box or a rich-black key from the combo.
   // Overprint is saved by combo index.
   if(m_doc.isPureBlackPath()){
    m_doc.setPureBlack(CurrentExtendedBlack);
    if(m_doc.isBlackOverPrintPath()){
     m_doc.setCurrentBlackOvrPrt(mBlackOvrPrtChoices.getSelectedIndex());
                }
            }
        // Recomputes mixed media from OutputFile index 0 and writes ON or OFF.
        if(m_bHasMediaDefinedSupport)
            mixedMedia_ItemStateChanged(null);
   // Commits after every write above; nothing reaches the server before this.
   m_doc.commit();

  } else { //not saving data

   // Factory reload: fills the Current* fields from factory values. The rich-black combo, proofer
   // controls and mixed-media check box are set at once; the fill code below updates the rest.
   if (aFctory){ //called for factory settings reset

    // CTP plates read the factory convert-to-process value in place of spot colour matching.
    if(m_doc.isSpotPath()) {
     if (m_doc.isCTPPlate())
      CurrentSpotColorSetting = m_doc.getFactoryConvertProcess();//CTP
                else
      CurrentSpotColorSetting = m_doc.getFactorySpotColorMatch();
    }

    // With rich black, the combo is set by localized text at once; the plain check box is set from
    // CurrentExtendedBlack further down.
    if(m_doc.isPureBlackPath()){
     CurrentExtendedBlack = m_doc.getFactoryExtendedBlack();
     System.out.println("CurrentExtendedBlack : "+CurrentExtendedBlack);
     // The combo selection goes through the shared listener, which can update CurrentExtendedBlack
     // and the overprint state.
     if (bIsRichblack){
         RichBlackChoices.setSelectedItem(m_doc.localize(CurrentExtendedBlack));
     }
     if(m_doc.isBlackOverPrintPath())
      CurrentBlackOverprint = m_doc.getBlackOvrPrt("FACTORY");
    }

    // Factory RGB values; separation only when its controls exist.
    if(m_doc.isRGBPath()){
     if(needSeparation)
      CurrentRGBSeparation = m_doc.getFactoryRGBSeparation();
     CurrentRGBProfile = m_doc.getFactoryRGBProfile();
     CurrentRenderingStyle = m_doc.getFactoryRenderingStyle();
     currentRGBgrayAsBlackOpt = m_doc.getFactoryRGBGrayAsBlackOption();
    }

    // Factory CMYK values. CurrentSimuMethodOrig is left unchanged, so a save after a factory
    // reset writes the factory method if it differs.
    if(m_doc.isCMYKPath()){

      CurrentSimuProfile = m_doc.getFactorySimuProfile();
      if (m_isCMYKRenderingSupported) {
        m_CurrentCMYKRenderingStyle = m_doc.getFactoryCMYKRenderingStyle();
      }
      CurrentSimuMethod = m_doc.getFactorySimuMethod();
      currentCMYKgrayAsBlackOpt = m_doc.getFactoryCMYKGrayAsBlackOption();
      if(m_doc.isPaperSimulationSupported()){
        CurrentPaperSimulation = m_doc.getFactoryPaperSimulation();
      }
            // ProofProfile, Paper Simulation
            if ( ProofProfile != null )
                ProofProfile.setSelectedItem(m_doc.getProofProfile("FACTORY"));
            // Factory proofer paper-simulation state, set straight onto the check box.
            if ( mProoferPaperSimuCheckbox != null )
            {
                boolean state = m_doc.getProoferPaperSimuState("SYSTEM.SETTINGS.FACTORY.PAPERSIMULATION");
                mProoferPaperSimuCheckbox.setSelected(state);
            }
    }
            // Filled into OutputFile by addProfileToChoice below.
            CurrentOutputProfile = m_doc.getFactoryOutputProfile();
        
         // The mixed-media flag follows the factory "ON" value.
         if(m_bHasMediaDefinedSupport){
                mMixedMediaCheckBox.setSelected(m_doc.getFactoryMixedMediaOption().equals("ON"));
                m_bIsMixedMediaSelected = mMixedMediaCheckBox.isSelected();
         }
        
        // Factory gray-as-black selections are applied only when both the CMYK and RGB options
        // exist.
        if (m_doc.isCMYKGrayAsBlackAvailable() & m_doc.isRGBGrayAsBlackAvailable()){
             m_GrayAsBlackComboForSim.setSelectedItem(m_doc.localize(m_doc.getFacGrayAsBlackOption("SYSTEM.SETTINGS.FACTORY.KONLYGRAYCMYK")));
             m_GrayAsBlackCombo.setSelectedItem(m_doc.localize(m_doc.getFacGrayAsBlackOption("SYSTEM.SETTINGS.FACTORY.KONLYGRAYRGB")));
         }

   } else {    //called for normal settings

    // Normal reload: current values from the document and its models.
    if(m_doc.isSpotPath()) {
        if (m_doc.isCTPPlate())
      CurrentSpotColorSetting = m_doc.getCurrentConvertProcess();//CTP
        else
      CurrentSpotColorSetting = m_doc.getCurrentSpotColorMatch();//Regular
    }

    // Current extended black and, when it applies, current overprint.
    if(m_doc.isPureBlackPath()){
     CurrentExtendedBlack = m_doc.getCurrentExtendedBlack();
     if(m_doc.isBlackOverPrintPath())
      CurrentBlackOverprint = m_doc.getBlackOvrPrt("CURRENT");
    }
    // RGB source profile is the default profile of the source model's group property.
    if(m_doc.isRGBPath()){
     if(needSeparation)
      CurrentRGBSeparation = m_doc.getCurrentRGBSeparation();
     // The model must be an ICDefModel for its group property and default profile to be read.
     ICServerProfModel model = m_doc.getRGBSourceModel(false);
     CurrentRGBProfile = ((ICDefModel) model).
      getGroupProperty().getDefaultProfile();
     CurrentRenderingStyle = m_doc.getCurrentRenderingStyle();
     currentRGBgrayAsBlackOpt = m_doc.getCurrentRGBGrayAsBlackOption();
    }


    // Simulation profile and method from the current settings.
    if(m_doc.isCMYKPath()){
     ICServerProfModel model = m_doc.getSimulationModel(false);
     if(model != null)
      CurrentSimuProfile = ((ICDefModel) model).getGroupProperty().getDefaultProfile();

     // The original method is set equal to the current one, so a save writes the method only after
     // a user change.
     CBICCGlobalSettingPart part = m_doc.getGlobalSettings(false);
     CurrentSimuMethod = part.getCurrentCMYKSimStyle();
     CurrentSimuMethodOrig = CurrentSimuMethod;
                currentCMYKgrayAsBlackOpt = m_doc.getCurrentCMYKGrayAsBlackOption();
      if (m_isCMYKRenderingSupported) {
        m_CurrentCMYKRenderingStyle = m_doc.getCurrentCMYKRenderingStyle();
      }
      // GLDoc gives the server's ON/OFF as V_ENB/V_DSB, the values this pane reads.
      if(m_doc.isPaperSimulationSupported()){
        CurrentPaperSimulation = m_doc.getCurrentPaperSimulation();
      }

    }
    // Current output profile from the output model's group property.
    ICServerProfModel model = m_doc.getOutputModel(false);
    CurrentOutputProfile = ((ICDefModel) model).
     getGroupProperty().getDefaultProfile();
   } // from defaults


   //** Adding Items **
   if(m_doc.isRGBPath()) {
    // Fill code shared by the factory and normal reloads.
    ICServerProfModel model = m_doc.getRGBSourceModel(false);
    addProfileToChoice( model, RGBSourceFile, CurrentRGBProfile);
    // Rendering style items: add missing entries and select the current key, with the listener
    // detached when it is already selected; same pattern as loadGrayasBlackOptions.
    Vector renderingStyle = m_doc.getRenderingStyleList();
    DefaultComboBoxModel styleItems = (DefaultComboBoxModel) RenderStyle.getModel();
    int selRow = 0;
    for (int ii=0; ii<renderingStyle.size(); ii++) {
      String itemKey = (String) renderingStyle.elementAt(ii);
      String itemStr = m_doc.localize(itemKey);
      if (styleItems.getIndexOf(itemStr) == -1)
       RenderStyle.addItem(itemStr);

      if (CurrentRenderingStyle.equals(itemKey)) {
        String prevRendItem = RenderStyle.getSelectedItem().toString();
        if (prevRendItem.equals(itemStr))
         RenderStyle.removeActionListener(mActionListener);
        styleItems.setSelectedItem(itemStr);
        if (prevRendItem.equals(itemStr))
         RenderStyle.addActionListener(mActionListener);
      }
     }
         // With gray-as-black available, the options are loaded, and the pair is moved under the
         // source combo unless a source device link is in use.
         if (m_doc.isRGBGrayAsBlackAvailable()){
               loadGrayasBlackOptions(m_GrayAsBlackCombo, 0);
               if(srcDev == null){
         setGrayAsBlackLblComboForRGBBounds(0);
               }
             } else {
       // Without gray-as-black, both controls are hidden and taken off the panel.
       if (m_GrayAsBlackLbl != null && m_GrayAsBlackCombo != null)
       {
        m_GrayAsBlackCombo.setVisible(false);
       m_imagePanel.remove(m_GrayAsBlackCombo);
       m_GrayAsBlackLbl.setVisible(false);
       m_imagePanel.remove(m_GrayAsBlackLbl);
        }
   }

    // Other formats apply when not every job uses rendering and the RGB source shows NONE. This
    // must follow addProfileToChoice, which puts NONE last.
    if(!m_doc.isAllUSeRendering() && isRGBProfileNoneDefault()){
         needOtherFormats = true;
         m_OtherFormats.setVisible(true);
    } else {
         needOtherFormats = false;
          m_OtherFormats.setVisible(false);
    }
   } // rgb

   // CMYK fill: simulation profiles and CMYK rendering styles, skipped for CTP plates and when
   // there is no simulation model.
   if(m_doc.isCMYKPath()) {
    ICServerProfModel model = m_doc.getSimulationModel(false);
    if(model != null){
     if( ! m_doc.isCTPPlate()) {
      addProfileToChoice( model, Simulation,
       CurrentSimuProfile);

      if(m_isCMYKRenderingSupported) {
        Vector renderingStyle = m_doc.getCMYKRenderingStyleList();
        DefaultComboBoxModel styleItems = (DefaultComboBoxModel)
          m_CMYKRenderStyle.getModel();

        for (int iIndex = 0; iIndex < renderingStyle.size(); iIndex++) {
          String itemKey = (String) renderingStyle.elementAt(iIndex);
          String itemStr = m_doc.localize(itemKey);
          if (styleItems.getIndexOf(itemStr) == -1)
            m_CMYKRenderStyle.addItem(itemStr);

          // Same add-if-missing and select-current pattern as the RGB rendering style.
          if (m_CurrentCMYKRenderingStyle.equals(itemKey)) {
            String prevRendItem = m_CMYKRenderStyle.getSelectedItem().toString();
            if (prevRendItem.equals(itemStr))
             m_CMYKRenderStyle.removeActionListener(mActionListener);
            styleItems.setSelectedItem(itemStr);
            if (prevRendItem.equals(itemStr))
             m_CMYKRenderStyle.addActionListener(mActionListener);
          }
        }
      }
     } // CTP
    }

    // No DEF line without a simulation profile
    if ((CurrentSimuProfile != null) && CurrentSimuProfile.equals(CBICCProfileSpec.NONE))
      needDEFGLine = false;

    // Simulation method controls and the CMYK gray-as-black pair are refreshed only when
    // separation or the method combo exists.
    int selRow = 0;
    if(needSeparation || (needShowAsChoice && needShowSimMethod)){
     if(needShowAsChoice && needShowSimMethod ){

      // The method combo is rebuilt from scratch with the listener detached, so clearing and
      // refilling it reach no handler.
      SimuMethodChoice.removeActionListener(mActionListener);
      Vector SimuMethodList = m_doc.getCMYKSimStyleList();
      // Full rebuild keeps item i equal to list entry i, which SimuChoice_ItemStateChanged relies
      // on.
      SimuMethodChoice.removeAllItems();
      selRow = 0;
      String loc = null;

      int maxStrLength = 0;
      for (int ii=0; ii<SimuMethodList.size(); ii++) {
       String str = (String) SimuMethodList.elementAt(ii);

       loc = m_doc.localize(str);
       SimuMethodChoice.addItem(loc);
       maxStrLength = Math.max(maxStrLength, loc.length());
       // If the current method is not in the list, index 0 is selected.
       if (CurrentSimuMethod.equals(str))
        selRow = ii;
      }
      FontMetrics fntMetrics = getFontMetrics(SimuMethodChoice.getFont());
      int widthToSet = maxStrLength * fntMetrics.getFont().getSize();
      SimuMethodChoice.setBounds(358, 147 + yOffset, 180, 18 + textOffset*2);
      if(SystemConfiguration.isMacOS()){
       SimuMethodChoice.setBounds(358, 147 + yOffset, 180, SimuMethodChoice.getPreferredSize().height);
      }
      // Selection is made before the listener is attached again, so loading does not count as a
      // user change.
      SimuMethodChoice.setSelectedIndex(selRow);
      SimuMethodChoice.addActionListener(mActionListener);
     }

     // The CMYK rendering combo is enabled only for the "S4X4" method.
     adjustCMYKRenderingStyle();

     // The CMYK gray-as-black combo is kept at least 180 px wide once its options are loaded.
     if (m_doc.isCMYKGrayAsBlackAvailable()) {
                    loadGrayasBlackOptions(m_GrayAsBlackComboForSim, 1);
      m_GrayAsBlackComboForSim.setSize(Math.max(180, m_GrayAsBlackComboForSim.
       getPreferredSize().width), m_GrayAsBlackComboForSim.getSize().height);

    } else {
     // Without CMYK gray-as-black, both controls are hidden and taken off the panel.
     if(m_GrayAsBlackComboForSim != null && m_GrayAsBlackLblForSim != null){
                  m_GrayAsBlackComboForSim.setVisible(false);
      m_imagePanel.remove(m_GrayAsBlackComboForSim);
                  m_GrayAsBlackLblForSim.setVisible(false);
      m_imagePanel.remove(m_GrayAsBlackLblForSim);
                }
    }
   }

   // Paper simulation is checked when CurrentPaperSimulation is "V_ENB" and enabled only for the
   // "S4X4" method.
   if(m_doc.isPaperSimulationSupported() && (paperSimulationCheckBox != null) && !m_doc.isCTPPlate()){

    if("V_ENB".equals(CurrentPaperSimulation))
     paperSimulationCheckBox.setSelected(true);
    else
     paperSimulationCheckBox.setSelected(false);

    if(CurrentSimuMethod.equals("S4X4")){
     paperSimulationCheckBox.setEnabled(true);
    } else{
     paperSimulationCheckBox.setEnabled(false);
    }
   }
  }


   // Output combo is filled for every path with the loaded output profile.
   ICServerProfModel model = m_doc.getOutputModel(false);
   addProfileToChoice( model, OutputFile,
    CurrentOutputProfile);

   // Two-style mode: radioButton7 is selected when the current method equals SimuMethod1; any
   // other value selects radioButton8.
   if(m_doc.isRGBPath() && m_doc.isCMYKPath() && !needShowAsChoice && needShowSimMethod){
    if(CurrentSimuMethod.equals(SimuMethod1))
     radioButton7.setSelected(true);
    else
     radioButton8.setSelected(true);
    adjustCMYKRenderingStyle();

   }
   // "SEPSIM" selects radioButton1. "SEPOUT" selects radioButton2 and enables the RGB
   // gray-as-black combo. Other values leave both as they were.
   if(m_doc.isRGBPath() && m_doc.isCMYKPath() && needSeparation){
    if(CurrentRGBSeparation.equals("SEPSIM"))
     radioButton1.setSelected(true);
    else if(CurrentRGBSeparation.equals("SEPOUT")){
     radioButton2.setSelected(true);
                if (m_GrayAsBlackCombo != null)
                 m_GrayAsBlackCombo.setEnabled(true);
            }
   }
   // Spot check box follows CurrentSpotColorSetting.
   if(m_doc.isSpotPath() && spotColorCheckBox != null)
    spotColorCheckBox.setSelected(CurrentSpotColorSetting.equals("V_ENB"));

   // Black: rich black sets the combo by localized key only when it differs, to avoid a needless
   // event. Otherwise the check box is checked for "V_ENB".
   if(m_doc.isPureBlackPath()){

    if (bIsRichblack){
        String strSelItem = m_doc.localize(CurrentExtendedBlack);
        if(!strSelItem.equals(RichBlackChoices.getSelectedItem().toString())){
           RichBlackChoices.setSelectedItem(strSelItem);
        }
    }else{
        if(CurrentExtendedBlack.equals("V_ENB"))
            pureBlackCheckBox.setSelected(true);
        else
            pureBlackCheckBox.setSelected(false);
    }
    // Overprint combo state follows the black controls.
    if(m_doc.isBlackOverPrintPath()){
        // Without rich black, an unchecked pure-black box forces overprint to "OFF" before the
        // combo is synced.
        if(!bIsRichblack){
         if(!pureBlackCheckBox.isSelected()){
          CurrentBlackOverprint = "OFF";
         }
        }
        String strSelItem = m_doc.localize(CurrentBlackOverprint);
     	// Syncs by localized text only when the combo has a selection that differs.
     	if(mBlackOvrPrtChoices.getSelectedItem() != null)
     	{
	     	if(!strSelItem.equals(mBlackOvrPrtChoices.getSelectedItem().toString())){
    	   		mBlackOvrPrtChoices.setSelectedItem(strSelItem);
    	  	}
	    }
	    // The overprint combo is enabled unless rich black is BLACKNORMAL or BLACKRICHON, or,
	    // without rich black, only while pure black is checked.
	    if(bIsRichblack){
             mBlackOvrPrtChoices.setEnabled((!CurrentExtendedBlack.equals("BLACKNORMAL") && !CurrentExtendedBlack.equals("BLACKRICHON")));
	    }else{
	        mBlackOvrPrtChoices.setEnabled(pureBlackCheckBox.isSelected());
	    }
    } // overprint
   } // black

   // Mixed media follows the check box. Selecting it forces OutputFile to its media-defined entry
   // at index 0 and hides both device-link labels.
   if(m_bHasMediaDefinedSupport){
        m_bIsMixedMediaSelected = mMixedMediaCheckBox.isSelected();
        if(m_bIsMixedMediaSelected){
            OutputFile.setSelectedIndex(0);
            enableSrcDevLinkComponents(false);
            enableSimDevLinkComponents(false);
  }else{
            // With mixed media off, device-link labels come back only for lookups that found a
            // profile.
            if(srcDev != null){
                enableSrcDevLinkComponents(true);
            }
            if(simDev != null){
                enableSimDevLinkComponents(true);
            }
        }
   }
  }

   // Repaints so the flow lines match the reloaded state.
   m_imagePanel.repaint();
 } // updateData()

  /**
   * Stores the server key for the selected overprint index; the painter's detour follows it on the
   * next repaint.
   */
  private void blackOvrPrt_ItemStateChanged(ActionEvent evt) {

    CurrentBlackOverprint = m_doc.getBlkOvrPrtServerKey(mBlackOvrPrtChoices.getSelectedIndex());
  }
    
    /**
     * Mixed media is derived from OutputFile index 0, not from the check box, and written to the
     * document as ON or OFF. The event argument is not used, which is why the save path can pass
     * null.
     */
    private void mixedMedia_ItemStateChanged(ActionEvent evt){
        m_bIsMixedMediaSelected = OutputFile.getSelectedIndex() == 0;
        m_doc.setCurrentMixedMediaOption(m_bIsMixedMediaSelected ? "ON" : "OFF");
    }

  /**
   * Simulation profile change: updates the DEFG route, looks up a simulation device-link profile,
   * and enables the method combo unless NONE is chosen.
   */
  void simulationProfile_ItemStateChanged(ActionEvent event) {

       // get the device link profile to be used
   if(mContainsDEFG && !(isDeviceLinkSupported)){
        // With a DEFG style and no device-link support, choosing the localized NONE drops the DEFG
        // route; any other profile restores it.
        if(Simulation.getSelectedItem().equals(m_doc.localize("NONE"))){
          needDEFGLine = false;
        } else{
          needDEFGLine = true;
        }
        // Returning here skips the method combo enable step below.
        return;
   }

    try{
         // The device-link lookup needs an output selection and device-link support.
         if((OutputFile.getSelectedItem() != null) && isDeviceLinkSupported)  {
            // The final false asks GLDoc about the simulation→output pair; the source handlers
            // pass true.
            simDev = m_doc.checkSrcDeviceLinkProfile((String)Simulation.getSelectedItem(), (String)OutputFile.getSelectedItem(), false);
                if(simDev != null) {
                     simDev = m_doc.localize(simDev);

                     CurSimDevLinkLbl.setText(mResMgr.getString("DEVLNK_PROF_IN_USE")+" : "+simDev);
                    // The label is widened to at least 250 px so longer profile names fit.
                    CurSimDevLinkLbl.setSize(Math.max(CurSimDevLinkLbl.getPreferredSize().width,250),CurSimDevLinkLbl.getSize().height);

                 // While mixed media is selected, the label stays hidden even though the profile
                 // is found.
                 if(!m_bIsMixedMediaSelected){
                     enableSimDevLinkComponents(true);
                 }
                }else {
                     enableSimDevLinkComponents(false);
                }
            }
    } catch(EFDataServerException exc){
         exc.printStackTrace();
    }catch(Exception e) {
         System.out.println("Exception in simulationProfile_ItemStateChanged() method of GLCMYKSettingsPane class "+e.getMessage());
    }
        // The method combo is usable only with a real simulation profile.
        if(needShowAsChoice){
          if(Simulation.getSelectedItem().equals(m_doc.localize("NONE"))){
          SimuMethodChoice.setEnabled(false);
           } else{
            SimuMethodChoice.setEnabled(true);
      }
    }
  }

  /**
   * SEPSIM disables the RGB gray-as-black combo; radioButton2 re-enables it. These form the other
   * half of the constructor's interlock.
   */
  void radioButton1_ItemStateChanged(ActionEvent event) {
   if(radioButton1.isSelected()) {
    CurrentRGBSeparation = "SEPSIM";
                    if(m_GrayAsBlackCombo != null)
       m_GrayAsBlackCombo.setEnabled(false);
  }
  }

  /**
   * SEPOUT allows RGB gray-as-black.
   */
  void radioButton2_ItemStateChanged(ActionEvent event) {
   if(radioButton2.isSelected()){
    CurrentRGBSeparation = "SEPOUT";
                if(m_GrayAsBlackCombo != null)
       m_GrayAsBlackCombo.setEnabled(true);
            }
  }

  void radioButton3_ItemStateChanged(ItemEvent event) {
  }

  void radioButton4_ItemStateChanged(ItemEvent event) {
  }

  void radioButton5_ItemStateChanged(ItemEvent event) {
  }

  void radioButton6_ItemStateChanged(ItemEvent event) {
  }

 /**
  * Enables paper simulation only for "S4X4", and only while the check box is visible.
  */
 private void adjustPaperSimulation(){
   // Adjusting Paper Simulation
   if(paperSimulationCheckBox != null) {
     if(paperSimulationCheckBox.isVisible()){
      paperSimulationCheckBox.setEnabled(CurrentSimuMethod.equals("S4X4"));
     }
   }
 }

  /**
   * Enables the CMYK rendering combo only for "S4X4", and only while it is visible; device-link
   * mode hides it.
   */
  private void adjustCMYKRenderingStyle() {
    if (m_isCMYKRenderingSupported && m_CMYKRenderStyle != null) {
      if (m_CMYKRenderStyle.isVisible())
        m_CMYKRenderStyle.setEnabled(CurrentSimuMethod.equals("S4X4"));
    }
  }

  /**
   * Two-style mode: the chosen button sets CurrentSimuMethod, then the dependent controls are
   * re-enabled.
   */
  void radioButton7_ItemStateChanged(ActionEvent event) {
   if(radioButton7.isSelected()){
    CurrentSimuMethod = SimuMethod1;
   }
   // Adjust Paper Simulation
   adjustPaperSimulation();

   adjustCMYKRenderingStyle();
  }

  /**
   * Same as radioButton7 for the second style.
   */
  void radioButton8_ItemStateChanged(ActionEvent event) {
   if(radioButton8.isSelected()){
    CurrentSimuMethod =  SimuMethod2;
   }

   // Adjust Paper Simulation
   adjustPaperSimulation();

   adjustCMYKRenderingStyle();
  }

  /**
   * Check box state becomes "V_ENB" or "V_DSB", the values updateData(true) writes and the painter
   * tests.
   */
  void spotColorCheckBox_ItemStateChanged(ActionEvent event) {
   if(spotColorCheckBox.isSelected()){
    CurrentSpotColorSetting = "V_ENB";
   } else{
    CurrentSpotColorSetting = "V_DSB";
  }
 }

  /**
   * Pure black on or off.
   */
  void pureBlackCheckBox_ItemStateChanged(ActionEvent event) {
   if(pureBlackCheckBox.isSelected()){
    CurrentExtendedBlack = "V_ENB";
   } else {
    CurrentExtendedBlack = "V_DSB";
    // Turning pure black off also forces overprint to "OFF".
    CurrentBlackOverprint = "OFF";
  }
    // The overprint combo shows the localized current overprint and is usable only while pure
    // black is checked.
    if(mBlackOvrPrtChoices != null)
	{
		mBlackOvrPrtChoices.setSelectedItem(m_doc.localize(CurrentBlackOverprint));
		mBlackOvrPrtChoices.setEnabled(pureBlackCheckBox.isSelected());
	}
 }

  /**
   * Paper simulation check box state as "V_ENB" or "V_DSB".
   */
  void paperSimulationCheckBox_ItemStateChanged(ActionEvent event) {
   if(paperSimulationCheckBox.isSelected()){
    CurrentPaperSimulation = "V_ENB";
   } else {
    CurrentPaperSimulation = "V_DSB";
  }
 }

  /**
   * Method combo change. The selected index is mapped to the key at the same position in the style
   * list, which the full rebuild in updateData keeps aligned.
   */
  void SimuChoice_ItemStateChanged(ActionEvent event) {
   if (needShowSimMethod && needShowAsChoice){
    try{
     Vector simulationMethod = m_doc.getCMYKSimStyleList();
     int index = SimuMethodChoice.getSelectedIndex();
     // Paper simulation is enabled only for "S4X4", like adjustPaperSimulation but without the
     // visibility check.
     CurrentSimuMethod = (String) simulationMethod.elementAt(index);

     // Adjusting Paper Simulation
     if (m_doc.isPaperSimulationSupported()) {
      if(CurrentSimuMethod.equals("S4X4")){
       paperSimulationCheckBox.setEnabled(true);
      } else{
       paperSimulationCheckBox.setEnabled(false);
      }
     }

     adjustCMYKRenderingStyle();

    } catch(EFDataServerException e) {
     // A server error while reading the list is reported in an error box.
     m_doc.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
    }
   }
  }

  /**
   * Rich-black combo change: finds the key whose localized text equals the selection and makes it
   * the current extended black. If two keys share the same text, the first met in the map's
   * iteration order wins.
   */
  private void RichBlackChoices_ItemStateChanged(ActionEvent event) {
     String selItem = (String)RichBlackChoices.getSelectedItem();
     Set set = RichBlackTable.keySet();
     Iterator iter = set.iterator();
     String key;
     while(iter.hasNext()){
      key = (String)iter.next();
      String value = (String)RichBlackTable.get(key);
      if(selItem.equals(value)){
            CurrentExtendedBlack=key;
            // BLACKRICHON and BLACKNORMAL force overprint to "OFF" and disable its combo; any
            // other key re-enables the combo.
            if(key.equals("BLACKRICHON") || key.equals("BLACKNORMAL")){
                if(mBlackOvrPrtChoices != null)
                    mBlackOvrPrtChoices.setEnabled(false);
                CurrentBlackOverprint = "OFF";
                String currentblckprt = m_doc.localize(CurrentBlackOverprint);
                if(mBlackOvrPrtChoices != null)
                    mBlackOvrPrtChoices.setSelectedItem(currentblckprt);
            }else{
                if(mBlackOvrPrtChoices != null)
                    mBlackOvrPrtChoices.setEnabled(true);
            }
            // Stops at the first match.
            break;
      }
     }

  }

  /**
   * The RGB gray-as-black choice gates radioButton1 (SEPSIM): it is enabled only while the combo
   * shows OFF.
   */
  private void m_GrayAsBlackCombo_ItemStateChanged(ActionEvent event) {
   String sLocalizeOFF = "OFF";
   try{
    sLocalizeOFF = m_doc.localize("OFF");
   }catch(Exception e){
    // If "OFF" cannot be localized, the combo's first item is taken as OFF.
    sLocalizeOFF = m_GrayAsBlackCombo.getItemAt(0).toString();
   }
   if(m_GrayAsBlackCombo.getSelectedItem().toString().equals(sLocalizeOFF)){
    radioButton1.setEnabled(true);
   }else{
    radioButton1.setEnabled(false);
   }
  }

  /**
   * True when the RGB source combo has its last item selected and the model allows NONE. It relies
   * on addProfileToChoice appending NONE as the last item.
   */
  private boolean isRGBProfileNoneDefault(){
   int index = RGBSourceFile.getSelectedIndex();
   try{
    ICServerProfModel model = m_doc.getRGBSourceModel(false);
    if(index == RGBSourceFile.getItemCount()-1
     && ((ICDefModel) model).canSetDefaultToNone())
     return true;
    else
     return false;
   }catch(EFDataServerException e){
    // A server error is reported and the method returns false.
    m_doc.ErrorBox(commonString[5], errorString[0], EFErrorMgr.format(e));
   }
   return false;
  }

  /**
   * RGB source change: updates other formats and looks up a source device-link profile.
   */
  void RGBSourceChoice_ItemStateChanged(ActionEvent event) {
   if(!m_doc.isAllUSeRendering() && isRGBProfileNoneDefault()){
    needOtherFormats = true;
    m_OtherFormats.setVisible(true);
           } else {
            needOtherFormats = false;
     m_OtherFormats.setVisible(false);
       }
   // get the device link profile to be used
   try{
        // The lookup needs an output selection and device-link support.
        if(OutputFile.getSelectedItem() != null && isDeviceLinkSupported) {
            // The final true asks GLDoc about the source→output pair.
            srcDev = m_doc.checkSrcDeviceLinkProfile((String)RGBSourceFile.getSelectedItem(), (String)OutputFile.getSelectedItem(), true);

            if(srcDev != null) {
             srcDev =  m_doc.localize(srcDev);
             CurSrcDevLinkLbl.setText(mResMgr.getString("DEVLNK_PROF_IN_USE")+" : "+srcDev);
             CurSrcDevLinkLbl.setSize(Math.max(CurSrcDevLinkLbl.getPreferredSize().width,250),CurSrcDevLinkLbl.getSize().height);
             // Mixed media keeps the device-link label hidden even when a profile is found.
             if(!m_bIsMixedMediaSelected){
              enableSrcDevLinkComponents(true);
            }
           }else {
            enableSrcDevLinkComponents(false);
           }
        }
   } catch(EFDataServerException exc) {
    exc.printStackTrace();
   }catch( NullPointerException ne ) {
        System.out.println("NullPointerException in RGBSourceChoice_ItemStateChanged() method of GLCMYKSettingsPane" +ne.getLocalizedMessage());
    }
  }

  /**
   @param visible set the visiblity of the components
   */
  private synchronized void enableSrcDevLinkComponents(final boolean visible){
                // Deferred with invokeLater, so the visibility changes run on the event thread
                // after the current event. true shows the device-link label and hides the
                // rendering, separation and RGB gray-as-black controls; false restores them.
                SwingUtilities.invokeLater(new Runnable(){
                public void run() {
                 setGrayAsBlackLblComboForRGBVisible(!visible);
                 CurSrcDevLinkLbl.setVisible(visible);
                 RenderStyle.setVisible(!visible);
                 if(m_RGBSeparation != null) m_RGBSeparation.setVisible(!visible);
                 m_Rendering.setVisible(!visible);
                 if(radioButton1 != null) radioButton1.setVisible(!visible);
                 if(radioButton2 != null) radioButton2.setVisible(!visible);
                }
            });

  }

  /**
   @param visible set the visiblity of the components
   */
  private synchronized void enableSimDevLinkComponents(final boolean visible){
        // Simulation counterpart, also deferred. true shows the simulation device-link label and
        // hides the method combo, its label, the CMYK rendering controls and the CMYK
        // gray-as-black pair. The painter tests that visibility to choose the straight CMYK bar.
        SwingUtilities.invokeLater(new Runnable() {
         public void run() {
          setGrayAsBlackLblComboForSimVisible(!visible);
                    CurSimDevLinkLbl.setVisible(visible);
          // The method combo exists only in choice mode.
          if(needShowAsChoice){
           SimuMethodChoice.setVisible(!visible);
           m_SimuMethod.setVisible(!visible);
          }
          // The CMYK rendering controls exist only when that style is supported.
          if(m_isCMYKRenderingSupported) {
            m_CMYKRenderingLbl.setVisible(!visible);
            m_CMYKRenderStyle.setVisible(!visible);
  }
         }
        });

  }

  /**
   * Output change: recomputes mixed media, then repeats both device-link lookups against the new
   * output.
   */
  void OutputFile_ItemStateChanged(ActionEvent event) {
   // get the device link profile to be used
   try{
        // Index 0 is the media-defined entry that addProfileToChoice inserts first when supported.
        if(m_bHasMediaDefinedSupport)
            m_bIsMixedMediaSelected = OutputFile.getSelectedIndex() == 0;
        // Without device-link support the output change needs no lookups.
        if(isDeviceLinkSupported) {
            if(RGBSourceFile != null) {
            srcDev = m_doc.checkSrcDeviceLinkProfile((String)RGBSourceFile.getSelectedItem(), (String)OutputFile.getSelectedItem(), true);

            if(srcDev != null) {
                srcDev =  m_doc.localize(srcDev);
                CurSrcDevLinkLbl.setText(mResMgr.getString("DEVLNK_PROF_IN_USE")+" : "+srcDev);
                CurSrcDevLinkLbl.setSize(Math.max(CurSrcDevLinkLbl.getPreferredSize().width, 250), CurSrcDevLinkLbl.getSize().height);
                if(!m_bIsMixedMediaSelected)
                    enableSrcDevLinkComponents(true);
            }else {
                enableSrcDevLinkComponents(false);
            }
            }

            // The simulation lookup runs only when a simulation combo exists (not CTP or
            // DIServer).
            if(Simulation != null) {
            simDev = m_doc.checkSrcDeviceLinkProfile((String)Simulation.getSelectedItem(), (String)OutputFile.getSelectedItem(), false);
            if(simDev != null) {
                simDev =  m_doc.localize(simDev);
                CurSimDevLinkLbl.setText(mResMgr.getString("DEVLNK_PROF_IN_USE")+" : "+simDev);
                CurSimDevLinkLbl.setSize(Math.max(CurSimDevLinkLbl.getPreferredSize().width,250), CurSimDevLinkLbl.getSize().height);
                if(!m_bIsMixedMediaSelected)
                    enableSimDevLinkComponents(true);
            }else {
                enableSimDevLinkComponents(false);
    }
            }
   }
        }catch(Exception ne) {
            // Any exception is only logged; the labels keep their previous state.
            System.out.println("Exception due to " +ne.getCause() +" in OutputFile_ItemStateChanged() method of GLCMYKSettingsPane class" + ne.getLocalizedMessage());
        }
  }

  void define_ActionPerformed(ActionEvent event) {
  }

  void setup_ActionPerformed(ActionEvent event) {
  }

  /**
   * Syncs a profile combo with a model. Its layout is: non-profile entries first (offset of them),
   * then profile descriptions in model order, then NONE last. Stale descriptions are removed,
   * missing ones inserted, and the entry whose spec equals aDefault is selected. The combo is
   * enabled only when the model allows setting a default.
   */
  private void addProfileToChoice(ICServerProfModel aModel,
   SteppedComboBox aChoice, CBICCProfileSpec aDefault) {
   // The combo's model must be a DefaultComboBoxModel so entries can be inserted, removed and
   // selected by text.
   DefaultComboBoxModel boxModel = (DefaultComboBoxModel) aChoice.getModel();
   //to handle None if it appears at any point of time
   String strNone = null;
   // offset counts the leading non-profile entries; setDefaultFileFromChoice must compute the same
   // count to map an index back to a file.
   int offset = 0; // should be set to number of non profile items
   // Only models that allow NONE get profile-type entries.
   if (((ICDefModel) aModel).canSetDefaultToNone())
      {
    Vector vecProfileTypes = null ;
       try{
          // offset starts at the number of profile types and is reduced for NONE and for "<ID>"
          // entries below. On failure it is 1 and no type entries are added.
          vecProfileTypes = m_doc.getProfileTypeKey(((ICDefModel) aModel).getProfileTypeKey());
            offset = vecProfileTypes.size();
       }catch(Exception e){
          offset = 1; // should be set to number of non profile items
       }

      //count tells the number of profile types avaliable without none
      for(int count = 0;vecProfileTypes != null && count<vecProfileTypes.size();count++){
       String pType = null;
       try{
        pType = m_doc.localize(vecProfileTypes.elementAt(count).toString());
       }catch (Exception e) {
       }
       // NONE is remembered and appended after the profiles. Other types are added once at the
       // front, and "<ID>" types are left out. For example, types [A, NONE] give offset 1, with A
       // as the first entry.
       if(pType.equals(m_doc.localize("NONE")))
       {
        strNone = pType;
        offset--;
       }else if (boxModel.getIndexOf(pType) == -1 && !pType.startsWith("<ID>"))
        boxModel.addElement(pType);
         else if (pType.startsWith("<ID>"))
          offset--;
      }
   }
   // The media-defined entry replaces the type count with 1. On the first fill the combo is empty,
   // so it lands at index 0, where mixedMedia_ItemStateChanged and the save path expect it.
   if (m_bHasMediaDefinedSupport && ((ICDefModel) aModel).canSetProfileToMediaDefined()){
        String sMediaDefinedProfile = mResMgr.getString("UseMediaDefinedProfile");
        offset = 1; if (boxModel.getIndexOf(sMediaDefinedProfile) == -1) boxModel.addElement(sMediaDefinedProfile);
   }

   // Clean up profiles that do not exist now.
   int index = offset;
   // Stays true if no file's spec matches aDefault; the fallback below then chooses a selection.
   boolean isDefaultNone = true ;
   // Removes entries after offset that match no file description. The index advances only when an
   // entry is kept, because a removal shifts the next entry into place. NONE from an earlier fill
   // is removed here and appended again after the loop, so it stays last.
   while (index < boxModel.getSize()) {
    String item = (String)boxModel.getElementAt(index);
    boolean delete = true ;
    // Linear search over the model's files for each entry.
    for (int i = 0; i < ((ICModel) aModel).getNumFiles(); i++) {
     ICServerFile file = (ICServerFile) ((ICModel) aModel).getFile(i);
     file.getSettingsPart();
     if (file.getSettingsPart().getDescription().equals(item)) {
      delete = false;
      break;
     }
    }
    if (delete)
     boxModel.removeElement(item);
    else
     index++;
   }
   // Adds any description not yet present at position i + offset, or appends it when that is past
   // the end, keeping the model's file order.
   for (int i = 0; i < ((ICModel) aModel).getNumFiles(); i++) {

    ICServerFile file = (ICServerFile)((ICModel)aModel).getFile(i);
    CBICCSettingPart iccFileSettings = file.getSettingsPart();
    CBICCProfileSpec spec = file.getDataSpec();
    String item = iccFileSettings.getDescription();
    if (boxModel.getIndexOf(item) == -1){
     if (i + offset >= boxModel.getSize())
      boxModel.addElement(item);
     else
      boxModel.insertElementAt(item,i + offset);
    }
    // Selects the default's description. The listener is detached when it is already selected, so
    // reloading does not enable the apply action.
    if (spec.equals(aDefault)) {
     String prevSelItem = aChoice.getSelectedItem().toString();
     if (prevSelItem.equals(item))
      aChoice.removeActionListener(mActionListener);
     boxModel.setSelectedItem(item);
     if (prevSelItem.equals(item))
      aChoice.addActionListener(mActionListener);
     isDefaultNone = false ;
    }
   }
   // NONE goes last, where isRGBProfileNoneDefault and setDefaultFileFromChoice look for it.
   if(strNone != null)
    boxModel.addElement(strNone);
   // Fallback when no default matched: the CMYK simulation profile type selects the localized
   // MATCHCOPY entry if that is its type value; otherwise NONE is selected when allowed.
   // Exceptions here are ignored and the selection is left as it is.
   try{
                    String aKey = ((ICDefModel) aModel).getProfileTypeKey();
                    if(aKey.equalsIgnoreCase("CMYKSIMPROFILE")){
                        String typeValue = m_doc.getProfileTypeKeyValue(aKey).toString();
                        if(isDefaultNone && typeValue.equalsIgnoreCase("MATCHCOPY")){
                            boxModel.setSelectedItem(m_doc.localize(typeValue));
                            isDefaultNone = false;
                        }
                    }
                    if (isDefaultNone && (((ICDefModel) aModel).canSetDefaultToNone())){
                        boxModel.setSelectedItem( m_doc.localize("NONE"));
                    }
                }catch(Exception e){
   }
   // The combo is disabled when the model cannot take a new default; setDefaultFileFromChoice then
   // returns without writing.
   aChoice.setEnabled(((ICDefModel) aModel).canSetDefault());
  }

  /**
   * Maps the combo selection back to a model file and commits it as the group's default profile.
   * It reverses addProfileToChoice's layout, so both must agree on offset.
   */
  private void setDefaultFileFromChoice(
   ICServerProfModel aModel,
   SteppedComboBox aChoice) throws EFDataServerException {
   // Nothing is written when the model does not allow setting a default.
   if (!((ICDefModel) aModel).canSetDefault())
    return;
   ICExtGroupPropMgr groupPropMgr =
    ((ICDefModel) aModel).getGroupProperty();

   // Index in the combo, including the leading non-profile entries.
   int index = aChoice.getSelectedIndex();
   int offset = 0 ; // should be set to number of non profile items
   // With NONE allowed: the last index means NONE and index 0 means MATCHCOPY when more than two
   // profile types exist. Otherwise offset counts the types shown as entries.
   if (((ICDefModel) aModel).canSetDefaultToNone()) {
      Vector vecProfileTypes = null;
       try{
          vecProfileTypes = m_doc.getProfileTypeKey(((ICDefModel) aModel).getProfileTypeKey());
       }catch(Exception e){
          offset = 1; // should be set to number of non profile items
       }

    // NONE is the last entry, as addProfileToChoice appends it.
    if (index == aChoice.getItemCount() -1 ) {
     ((ICDefModel)aModel).getGroupProperty().setDefaultProfile(
      CBICCProfileSpec.NONE);
     groupPropMgr.commit();
     return;
    }
    // Index 0 maps to MATCHCOPY only when the type list has more than two entries.
    if(index== 0 && vecProfileTypes != null && vecProfileTypes.size()>2){
     ((ICDefModel)aModel).getGroupProperty().setDefaultProfile(
     CBICCProfileSpec.MATCHCOPY);
     groupPropMgr.commit();
     return;
    }
    String pType = null ;
    // Counts the types that addProfileToChoice shows as entries: all but NONE and "<ID>" types.
    // Example: types [A, NONE] in combo [A, p0, p1, NONE]; selecting p1 (index 2) gives offset 1
    // and file 1.
    for(int count=0;vecProfileTypes != null && count<vecProfileTypes.size();count++){
       try{
          pType = m_doc.localize(vecProfileTypes.elementAt(count).toString());
       }catch (Exception e) {
       }
       if ((!pType.equals(m_doc.localize("NONE"))) && !pType.startsWith("<ID>"))
         offset++;
    }

   }
   // With media-defined support, index 0 is the media-defined entry and writes no profile; other
   // indexes use offset 1.
   if(m_bHasMediaDefinedSupport && ((ICDefModel) aModel).canSetProfileToMediaDefined()){
        if(index == 0){
            try{
                // Pauses the calling thread for one second before returning without writing a
                // profile.
                Thread.currentThread().sleep(1000);
            }catch(Exception e){}
            return;
        }else{
            offset = 1;
        }
   }
   // Because the first offset entries in choice are profile types
   ICServerFile profile =
    (ICServerFile)((ICModel)aModel).getFile(index - offset);
   // Stores the selected file's spec as the group's default and commits it.
   groupPropMgr.setDefaultProfile(profile.getDataSpec());
   groupPropMgr.commit();
  } // setDefaultFileFromChoice()

  /**
   * Shared listener for every control: sends the event to the handler for its source. Every event,
   * even one whose source has no branch, then enables the parent's apply action and repaints the
   * diagram.
   */
  class SymAction implements ActionListener
  {
    public void actionPerformed(ActionEvent event)
    //-------------------------------------------------------------------
    {
      // Matched by identity. Sources without a branch, such as the mixed-media check box, the CMYK
      // rendering and CMYK gray-as-black combos and the proof profile controls, are read directly
      // at save time.
      Object object = event.getSource();
      if (object == define)
        define_ActionPerformed(event);
      else if (object == setup)
        setup_ActionPerformed(event);
      else if (object == radioButton1)
        radioButton1_ItemStateChanged(event);
      else if (object == radioButton2)
        radioButton2_ItemStateChanged(event);
      else if (object == OutputFile)
        OutputFile_ItemStateChanged(event);
      else if (object == radioButton7)
        radioButton7_ItemStateChanged(event);
      else if (object == radioButton8)
        radioButton8_ItemStateChanged(event);
      else if (object == spotColorCheckBox)
        spotColorCheckBox_ItemStateChanged(event);
      else if (object == pureBlackCheckBox)
        pureBlackCheckBox_ItemStateChanged(event);
     else if (object == paperSimulationCheckBox)
      paperSimulationCheckBox_ItemStateChanged(event);
      else if (object == SimuMethodChoice)
        SimuChoice_ItemStateChanged(event);
      else if (object == RGBSourceFile)
        RGBSourceChoice_ItemStateChanged(event);
      else if (object == Simulation)
        simulationProfile_ItemStateChanged(event);
      else if (object == mBlackOvrPrtChoices)
        blackOvrPrt_ItemStateChanged(event);
      else if (object == RichBlackChoices)
        RichBlackChoices_ItemStateChanged(event);
      else if (object == m_GrayAsBlackCombo)
      m_GrayAsBlackCombo_ItemStateChanged(event);
        getParent();
        // The parent is expected to be a ColorProcessingFlowPanel. While it is null, as during
        // construction, apply is left alone.
        ColorProcessingFlowPanel parentPanel = (ColorProcessingFlowPanel)getParent();
        if(parentPanel != null){
        parentPanel.setApplyEnabled(true);
        }
        m_imagePanel.repaint();

    }
  }

 /**
  * Fixed minimum width of 790 px, enough for the right-hand column of controls that ends near x
  * 780.
  */
 public Dimension getMinimumSize()
 //-------------------------------------------------------------------
 {
  return new Dimension(m_width, 100);
 } // getMinimumSize()

 /**
  * Preferred size is the minimum size, so layouts give this pane 790 x 100 unless they stretch it.
  */
 public Dimension getPreferredSize()
 //-------------------------------------------------------------------
 {
  return getMinimumSize();
 } // getPreferredSize()
    
    /**
     * Creates the mixed-media check box only when GLDoc reports a current option. Its presence
     * sets m_bHasMediaDefinedSupport, which adds the media-defined entry to profile combos and
     * turns on mixed-media handling in updateData.
     */
    private void initMixedMediaCheckBox(){
        String mdpState = m_doc.getCurrentMixedMediaOption();
        // A null state leaves the check box null and media-defined support off.
        if(mdpState != null){
            mMixedMediaCheckBox = new UseMixedMediaCheckBox(m_doc, mdpState.equals("ON"));
            mMixedMediaCheckBox.addActionListener(mActionListener);
            m_bHasMediaDefinedSupport = true;
        }
    }

}
