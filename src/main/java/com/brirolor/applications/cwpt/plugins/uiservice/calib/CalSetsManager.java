package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSettingGroupComboSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;

import java.util.Vector;

/**
 * Common functions for Standard Cal documents.
 */
public class CalSetsManager {
	private CBSTDCalibDoc mDoc;
	
	public CalSetsManager(CBSTDCalibDoc doc){
		mDoc = doc;
	}
	
	/**
	 * 
	 * @param calset CBSettingGroupComboSpec
	 * @return true if the calset is a density set
	 */
	public boolean isDensitySet(CBSettingGroupComboSpec calset){
		// A calset whose measurement info cannot be read is never reported as a density set.
		CBMeasInfoDataPart measData = getMeasInfo(calset);
		return (measData != null && (measData.getMeasSpace()== 101));
	}

	/**
	 * 
	 * @param calset CBSettingGroupComboSpec
	 * @return true if the calset is an percentage set
	 */
	public boolean isPercentageSet(CBSettingGroupComboSpec calset){
		// As with the other tests, missing measurement info gives false.
		CBMeasInfoDataPart measData = getMeasInfo(calset);
		return (measData != null && measData.getMeasSpace()==1000);
	}

	/**
	 * 
	 * @param calset CBSettingGroupComboSpec
	 * @return true if the calset is single channel calset
	 */
	public boolean isCalsetSingleChannel(CBSettingGroupComboSpec calset){
		// Missing measurement info gives false, so a set can fail both channel tests.
		CBMeasInfoDataPart measData = getMeasInfo(calset);
		return (measData != null && measData.getNumSetsPerRepeat() == 1);
	}

	/**
	 * 
	 * @param calset CBSettingGroupComboSpec
	 * @return true if the calset is four channel calset
	 */
	public boolean isCalsetFourChannel(CBSettingGroupComboSpec calset){
		CBMeasInfoDataPart measData = getMeasInfo(calset);
		return (measData != null && measData.getNumSetsPerRepeat() == 4);
	}
	
	/**
	 * 
	 * @param one CBSettingGroupComboSpec
	 * @param another CBSettingGroupComboSpec
	 * @return true if both calsets have the same number of sets per repeat and the same measurement space
	 */
	public boolean checkSameTypeCalsets(CBSettingGroupComboSpec one, CBSettingGroupComboSpec another){

		CBMeasInfoDataPart measData1 = getMeasInfo(one);
		CBMeasInfoDataPart measData2 = getMeasInfo(another);
		// False when either side's info is missing, even when both are missing.
		if(measData1 != null && measData2 != null){
			if(measData1.getNumSetsPerRepeat() == measData2.getNumSetsPerRepeat()
			&& measData1.getMeasSpace() == measData2.getMeasSpace()){
				return true;
			}
		}
		return false;
	}

	/**
	 * 
	 * @param calset CBSettingGroupComboSpec
	 */
	public Vector getCompatibleInstruments(CBSettingGroupComboSpec calset){
		Vector instruments = new Vector();
		// The list key is built from the server key, e.g. key K gives "DATANAME.MEAS.K.INSTR". Any
		// exception, including a null container, leaves the empty Vector.
		try{
			String dataname = mDoc.getMeasData(calset, false, false).getDataSpec().getServerKey();
			instruments = mDoc.getAPI().getList("DATANAME.MEAS."+dataname+".INSTR");
		}catch(Exception e){
		}
		return instruments;
	}

	/**
	 * 
	 * @param calset CBSettingGroupComboSpec
	 */
	private CBMeasInfoDataPart getMeasInfo(CBSettingGroupComboSpec calset){
		// Null when there is no container or on any exception. Callers treat null as no match.
		try {
			EFDataContainer measData = mDoc.getMeasData(calset, false, false);
			if(measData != null){
				return (CBMeasInfoDataPart)measData.findDataPart("MSIN");			
			}
		} catch (Exception e) {
			e.printStackTrace();
		}  
		return null;
	}




}
