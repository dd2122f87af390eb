/*
 * Adapts one profile group's settings to the model API; a subclass provides that group's
 * ICExtGroupPropMgr through getGroupProperty, and most queries and flags pass straight through to
 * it. Association titles map to profile specs: a file is unassociated by pointing its title at
 * CBICCProfileSpec.NONE, and a title conflicts with a file when it holds some other real profile.
 * Default status is exposed as the number 1 or 0. removeFile clears both the file's association
 * and its default before the inherited removal, and update resets the model's data and then
 * publishes an event carrying this model.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.misc.EFPrefManagerIntf;
import com.brirolor.applications.cwpt.util.notify.EFEvent;
import com.brirolor.applications.cwpt.util.notify.EFPublisherIntf;
import com.brirolor.applications.cwpt.util.notify.EFSubscriberIntf;

import java.util.Hashtable;
import java.util.Vector;

//--------------------------------------------------------------------------------------------------
// ICDefModel is a base model for profile groups backed by an ICExtGroupPropMgr.
//--------------------------------------------------------------------------------------------------
// The primary function of the ICDefModel class is to handle default and association values
// and setting for the model.
//--------------------------------------------------------------------------------------------------
public abstract class ICDefModel extends ICModel implements EFSubscriberIntf
{
		/**
		 * Receives the event sent from update; when it is null, update only resets the data.
		 */
		private EFPublisherIntf m_publisher;

		/**
		 * Supplies the group manager that nearly every method here delegates to; getTitleString is
		 * the only caller that checks it for null.
		 */
		abstract public ICExtGroupPropMgr getGroupProperty();

		public ICDefModel(EFPrefManagerIntf aPrefMgr, EFPublisherIntf tPublisher)
		{
				super(aPrefMgr);
				m_publisher = tPublisher;
		}

		public EFDataSpec getDataSpec()
		{
				return getGroupProperty().getGroupSpec();
		}

		public boolean isUploadable()
		{
				return getGroupProperty().isUploadable();
		}

		public boolean isDownloadable()
		{
				return getGroupProperty().isDownloadable();
		}

		public boolean isEditable()
		{
				return getGroupProperty().isEditable();
		}

		public String getSignature()
		{
				return getGroupProperty().getGroupSpec().getServerKey();
		}

		public String getTitleString()
		{
				if(getGroupProperty() == null)
				{
						return null;
				}
				return getGroupProperty().getGroupSpec().getName();
		}

		public Vector getAssocSet()
		{
				return getGroupProperty().getAssociationTitleList();
		}

		public String getAssocTitle(ICServerFile aFile)
		{
				return getGroupProperty().getAssociationTitle(aFile.getDataSpec());
		}

		public CBICCProfileSpec getAssocFileSpec(String aTitle)
		{
				return getGroupProperty().getAssociatedProfile(aTitle);
		}

		public void setAssocTitle(ICServerFile aFile, String aTitle, boolean notNone, boolean bIsOutputMultiAssoc)
		{
				if(aFile == null)
				{
						return;
				}

				// A null title means remove this file's current association: the title it holds is
				// looked up and pointed at NONE, and a file holding no title leaves nothing to do.
				if(aTitle == null)// unassociate that file first
				{
						String str = getAssocTitle(aFile);
						if(str == null)
						{
								return;
						}
						getGroupProperty().setAssociationProfile(str, CBICCProfileSpec.NONE, notNone, bIsOutputMultiAssoc);
				}
				else// reassociate that file
				{
						// A non-null title is pointed at this file's spec.
						getGroupProperty().setAssociationProfile(aTitle, aFile.getDataSpec(), notNone, bIsOutputMultiAssoc);
				}//end else
		}//end setAssocTitle

		public boolean isConflict(String aTitle, ICServerFile aFile)
		{
				if(aTitle == null)
				{
						return false;
				}

				CBICCProfileSpec setting = getAssocFileSpec(aTitle);

				// A conflict needs the title to hold a real profile other than this file's, so a
				// missing setting or NONE never conflicts; for example, title A bound to profile P
				// conflicts for file Q but not for P.
				if((setting != null) && (!setting.equals(aFile.getDataSpec())) &&
						(!setting.equals(CBICCProfileSpec.NONE)))
				{
						return true;
				}
				return false;
		}//end isConflict

		//------------------------------------------------------------------------------------------
		// Splits the given titles into those associated with the profile named by key (selected)
		// and those associated with another profile (dimmed).
		//------------------------------------------------------------------------------------------
		public Hashtable getAssociatedProfileList(Vector appearDriverComboBoxData,String key)
		{
				Hashtable appearDriverComboBoxDimmedData = new Hashtable();
				Vector localDimmedData = new Vector();
				Vector localSelectedData = new Vector();
				for(int i = 0;i < appearDriverComboBoxData.size(); i++)
				{
					CBICCProfileSpec setting = getAssocFileSpec(appearDriverComboBoxData.get(i).toString());
					// Titles with no association or with NONE appear in neither vector.
					if((setting != null) && (!setting.equals(CBICCProfileSpec.NONE)))
					{
							// Compared case-insensitively against the associated profile's server
							// key.
							if(key.equalsIgnoreCase(setting.getServerKey()))
							{
									localSelectedData.add(appearDriverComboBoxData.get(i));
							}
							else
							{
									localDimmedData.add(appearDriverComboBoxData.get(i));
							}
					}//end if setting
				}//end for
				// Both vectors are returned under these fixed keys, which callers must use to read
				// them back.
				appearDriverComboBoxDimmedData.put("ASSOCIATED.DIMMED.VECTOR",localDimmedData);
				appearDriverComboBoxDimmedData.put("ASSOCIATED.SELECTED.VECTOR",localSelectedData);
				return appearDriverComboBoxDimmedData;
		}//end getAssociatedProfileList

		public boolean isSetAssocToNoneAllowed(String aTitle)
		{
				return getGroupProperty().isSetAssocToNoneAllowed(aTitle);
		}

		public boolean canSetDefault()
		{
				return getGroupProperty().canSetDefault();
		}

		public boolean canSetDefaultToNone()
		{
				return getGroupProperty().canSetDefaultToNone();
		}

		public boolean canSetProfileToMediaDefined()
		{
				return getGroupProperty().canSetProfileToMediaDefined();
		}

		public String getProfileTypeKey()
		{
				return getGroupProperty().getProfileTypeKey();
		}

		//------------------------------------------------------------------------------------------
		// Return 1 if the file is the default profile, otherwise 0
		//------------------------------------------------------------------------------------------
		public int getDefaultValue(ICServerFile aFile)
		{
				// A group that cannot hold a default reports 0 for every file.
				if(!canSetDefault())
				{
						return 0;
				}
				CBICCProfileSpec spec = getGroupProperty().getDefaultProfile();
				if(spec == null)
				{
						return 0;
				}
				if(aFile.getDataSpec().equals(spec))
				{
						return 1; // default profile is 1 and others are 0
				}
				return 0;
		}//end getDefaultValue

		public void setDefaultValue(int aValue, ICServerFile aFile) throws EFDataServerException
		{
				// Values other than 1 and 0 are ignored.
				if (aValue == 1)
				{
						getGroupProperty().setDefaultProfile(aFile.getDataSpec());
				}
				else if (aValue == 0)
				{
						CBICCProfileSpec spec = getGroupProperty().getDefaultProfile();
						// The default is cleared only when this file is the current default, so
						// passing 0 for another file leaves the default unchanged.
						if ( aFile.getDataSpec().equals(spec) )
						{ // default profile is 1 and others are 0
								getGroupProperty().setDefaultProfile(CBICCProfileSpec.NONE);
						}//end if aFile
				}//end else if aValue
		}//end setDefaultValue

		public void removeFile(int aIndex)
		{
				// Out-of-range indexes are ignored.
				if((aIndex < 0) || (aIndex >= m_files.size()))
				{
						return;
				}

				ICServerFile file = (ICServerFile) m_files.elementAt(aIndex);

				// Association and default are cleared while the file is still in the list; a
				// failure to clear the default is swallowed, so the file is still removed.
				setAssocTitle(file, null, false, false);
				try
				{
						setDefaultValue(0,file);
				}
				catch(EFDataServerException e)
				{

				}
				super.removeFile(aIndex);
		}//end removeFile

		public synchronized void update(EFEvent tEvent)
		{
				// Data is reset before listeners are notified.
				super.fireDataReset();
				if (m_publisher != null)
				{
						EFEvent evt = new EFEvent(3000, 200);
						// The published event carries this model as its data, so receivers can
						// tell which group changed.
						evt.setEventData(this);
						m_publisher.notify(evt);
				}//end if m_publisher
		}//end update

		public void exitCleanup(int aCmdCode)
		throws EFDataServerException
		{
				getGroupProperty().exitCleanup(aCmdCode);
		}

		public String localize(String aKey)
		{
				try
				{
						// On a localization failure the key comes back unchanged.
						return getGroupProperty().localize(aKey);
				}
				catch(EFDataServerException e)
				{
						return aKey;  // use English
				}
		}
}//end of Class ICDefModel
