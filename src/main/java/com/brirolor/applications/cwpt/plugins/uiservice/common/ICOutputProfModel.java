/*
 * Table model for output profiles that adds a calibration-set column and a default-icon state on
 * top of ICServerProfModel. The constructor builds an ICOutputPropMgr, which answers the
 * server-side mode questions (print mode, calibration set shown, multi-association) that the label
 * and cell methods ask on every call. Columns run 0 to 5: column 4 is computed here, and column 5
 * is served by the superclass's column 4. When update sees a mixed-media setting change it swaps
 * the default icon. Once registerTableListener has supplied a table list and an index, update also
 * reinstalls this model on that table and repaints it.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBRevertableProperty;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.plugins.uiservice.iccmgr.ICICCMgrResMgr;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.notify.EFEvent;

import java.util.Vector;

import javax.swing.JTable;

import jclass.table3.TableDataSupport;

public class ICOutputProfModel extends ICServerProfModel
{
    private ICOutputPropMgr m_groupProperty;
	  /**
	   * Number of settings groups, read once at construction. The calibration-set cell is filled
	   * only when this is exactly 1, so later changes to the group count are not seen.
	   */
	  private int m_numSetGrps;

    private String [] locString = null;
    /**
     * Index into m_profTables of the table that update re-binds; it is set by
     * registerTableListener.
     */
    int outtabpos;
    /**
     * Tables supplied by registerTableListener. This is null until that call, and while it is null
     * update skips the table refresh.
     */
    private Vector m_profTables; 

    public ICOutputProfModel(EFPrefManagerIntf aPrefMgr,
                                   EFServerIntf tServer,
                                   EFChannelIntf tChannel,
                                   EFDataSpec tGroupSpec)
        throws    EFDataServerException
      {
	  super(aPrefMgr,tServer);

	  m_groupProperty = new ICOutputPropMgr(tServer, tChannel, this, tGroupSpec);
	  // Must run after m_groupProperty is built, because the count comes from that manager's
	  // settings-group manager.
	  m_numSetGrps = m_groupProperty.getSettingsGroups().getNumGroups();

	  // Get localized strings
          locString = ICICCMgrResMgr.getLocalizedStrings (10);
    	  
      }

    public ICExtGroupPropMgr getGroupProperty()
      {return m_groupProperty;}

    public String getTitleString()
      {
          String title = super.getTitleString();
          // Falls back to the first localized string only when the superclass supplies no title.
          if (title == null)
            title = locString[0];
          
          return title;
      }

    public void registerTableListener( Vector tabs, int pos )
      {
	  outtabpos = pos;
	  m_profTables = tabs;
      }
    
    
    /**
     * Six columns, indices 0 to 5. Column 4 is produced by this class, and column 5 is shifted
     * onto the superclass's column 4.
     */
    public int getNumColumns()
      {return 6;}

    public Object getICColumnLabel(int columnIndex)
      {
        // The column 4 heading is a leading space plus one of two localized strings. Which one
        // depends on whether the server reports print mode, and that property is read on every
        // call.
        if (columnIndex == 4) {
          if (isUsePrintMode())
            return new StringBuffer(" ").append(locString[2]).toString();
          else
            return new StringBuffer(" ").append(locString[1]).toString();
        } else if (columnIndex==5) {
            // Maps the sixth column onto the superclass's fifth. As a result, superclass columns 0
            // to 4 appear here as columns 0 to 3 and 5.
            columnIndex = 4; // re-use stringbuf in super col 4
        }

        // Copies the current multi-association setting into the superclass before it builds the
        // label, so the label follows the server's present value.
        super.setOutputMultiAssoc(isOutputMultiAssociated());
        return super.getICColumnLabel(columnIndex);
      }

    public Object getICDataItem(int rowIndex,int columnIndex)
      {
        if (columnIndex == 4) {
          ICOutputFile file = (ICOutputFile)super.getFile(rowIndex);
          // The calibration-set name is shown only when all of these hold: there is one settings
          // group, the calibration set is enabled or its state is unknown, and the file's
          // measurement method maps to a combo with exactly one setting group. In every other
          // case, including a server error, the cell is an empty string.
          if (m_numSetGrps == 1 && isShowCalibrationSet()) {
                try {
                  CBSettingGroupComboSpec combo = getCombo(file.getMeasMethod());
                  if (combo != null && combo.getNumSettingGroups() == 1) {
                          EFDataSpec [] specs = combo.getSettingGroupAt(0);
                          // Uses the second spec of the combo's first setting group and localizes
                          // its server key through the property manager.
                          return m_groupProperty.localize(specs[1].getServerKey());
                  }
                } catch (EFDataServerException e) {}
          } 
          return "";
		} else if (columnIndex==5) {
            columnIndex = 4; // re-use stringbuf in super col 4
        }

        super.setOutputMultiAssoc(isOutputMultiAssociated());
        return super.getICDataItem(rowIndex,columnIndex);
      }

  /**
    * Method which returns a vector of output profiles
    * according to the given DataSpec - if DataSpec
    * is null we return all possible output profiles
    */
  public Vector getOutputFilesFromDataName(EFDataSpec aDataName)
      {
        // Example: with files whose methods are A, B, A and aDataName equal to A, the result holds
        // the first and third files in row order.
        Vector result = new Vector();
        for (int ii=0; ii<getNumFiles(); ii++) {
                ICOutputFile file = (ICOutputFile)getFile(ii);
                if (aDataName==null || aDataName.equals(file.getMeasMethod()))
                        result.addElement(file);
        }
        return result;
      }

    /**
    * Used to get an outputFile according
    * to the CBICCProfileSpec Key value
    * returns null if nothing matches
    */
    public ICOutputFile getOutputFileByKey(String key)
      {
          for (int ii=0; ii<getNumFiles(); ii++) {
            ICOutputFile file = (ICOutputFile)getFile(ii);
            String fileKeyVal = file.getDataSpec().getServerKey();
            // key must not be null, because equals is called on it. The first file in row order
            // whose data spec key matches is returned.
            if ( key.equals(fileKeyVal))
              return file;
          }
        return null;
      }
  
  public EFDataSpec getDataName(CBSettingGroupComboSpec aCombo)
      throws    EFDataServerException
      {return m_groupProperty.getDataName(aCombo);}

    public CBSettingGroupComboSpec getCombo(EFDataSpec aDataName)
      throws    EFDataServerException
      {return m_groupProperty.getCombo(aDataName);}

    public ICSetGrpPropMgr getSettingsGroups()
      {return m_groupProperty.getSettingsGroups();}

    public boolean isShowCalibrationSet()
      {return m_groupProperty.isShowCalibrationSet();}

    public boolean isUsePrintMode()
      {return m_groupProperty.isUsePrintMode();}

    private int getDefaultOutputProfileRow() {
      CBICCProfileSpec def = getGroupProperty().getDefaultProfile();
      // Returns the first row whose data spec equals the default profile, or row 0 when none
      // matches. With no match, it is the first row that gets refreshed.
      for (int i = 0; i < getNumRows(); i++) {
        if (def.equals(((ICServerFile)getFile(i)).getDataSpec()))
          return i;
      }
      return 0;
    }
    public void setDefaultIconEnabled(boolean enabled) {

      String imgFile = enabled ? "images/defico_l.jpg" :
                                 "images/defico_disabled_white.jpg";
      // m_defIco_l is the superclass's icon field. Replacing it changes nothing on screen until
      // the row showing it is redrawn, which the next step does.
      m_defIco_l = super.getImageIcon(imgFile);

      // Refresh the row that shows the default icon
      fireRowChanged(getDefaultOutputProfileRow());
    }

    public synchronized void update(EFEvent evt)
    {
        if (evt != null && evt.getEventData() instanceof CBRevertableProperty) {
          CBRevertableProperty prop = (CBRevertableProperty)evt.getEventData();
          // Mixed media set to ON disables the default icon; any other value enables it.
          if (prop.getConstKey().equals("SYSTEM.SETTINGS.CURRENT.USEMIXEDMEDIA")) {
            setDefaultIconEnabled(!prop.getValue().equals("ON"));
          }
        }

        // The superclass handles the event only after the icon has been swapped.
        super.update (evt);
	if ( m_profTables != null ) {
	    JTable tab = (JTable)m_profTables.elementAt(outtabpos);
	    // Setting the model again makes the JTable rebuild from this model, and revalidate and
	    // repaint then redraw it. outtabpos must be a valid index into the registered vector.
	    tab.setModel( this );
	    tab.revalidate();
	    tab.repaint();
	}
    }

    public boolean isOutputMultiAssociated()  {
     return m_groupProperty.isOutputMultiAssociated();
    }
}
