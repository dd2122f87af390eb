/*
 * Moves linearization and calibration-set data between the calibration UI and the property and
 * dataset store behind mAPI. Linearization slots LIN0 to LIN99 are addressed by keys such as
 * LINEARIZATION.<id>.*, and output profiles by ICC.OUTPUT.<id>.*. Curves are held in four-row
 * float tables, one row per channel and one column per UI field, with -1 marking a field that has
 * no value. The loaders unpack a dataset's interleaved X,Y array into a table by matching each X
 * against LINEAR_XVAL_TABLE, and setMeasData and setGoalData pack only the entered fields back
 * into a fresh array. These tables and the Dmax arrays are instance state shared by getters,
 * loaders and savers, so the usual order is reset, load, then read, and the table getters hand out
 * the live arrays that a later load rewrites. Screening settings travel as DINewScreeningData
 * objects, read from slot properties or rebuilt from measurement attributes when a calibration set
 * has no linearization.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.calib;

import com.brirolor.applications.cwpt.plugins.server.CBDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBOrigDMaxDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerPoint;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.plugins.server.CBSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIIntf;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoData;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoKey;
import com.brirolor.applications.cwpt.plugins.server.flamingo.datahandler.CBFlamMeasDataUtils;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEColorEditor;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CECurvilinear;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.CEDoc;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInIntf;
import com.brirolor.applications.cwpt.util.compmgr.EFPlugInSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;
import com.brirolor.applications.cwpt.util.misc.EFServiceIntf;
import com.brirolor.core.assistants.ByteUtil;
import com.brirolor.harmony10.HarmonyATTR;
import com.brirolor.harmony10.HarmonyINIT;
import com.brirolor.harmony_core.HarmonyServerHandle;
import com.brirolor.harmony_core.HarmonySessionHandle;
import com.brirolor.harmony_efi_color.s_color_dataset;

import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * Keeps its curve tables between calls, so its methods depend on what earlier calls left behind.
 * setName is the only synchronized method; every other method reads and writes the shared tables
 * without locking.
 */
public class DICalibDataManager {
	/**
	 * Container, server and channel are kept only to pass on to the colour editor plug-in,
	 * CEColorEditor, CEDoc and CBFlamMeasDataUtils. setData goes through mDoc.getChannel() instead
	 * of m_channel.
	 */
	private EFContainerIntf m_container;
	private EFServerIntf m_server;
	private EFChannelIntf m_channel;
	/**
	 * Taken from mDoc in the constructor. Nearly every property, list and dataset read or write in
	 * this class goes through it.
	 */
	private CBFlamingoAPIIntf mAPI;
	private CBSTDCalibDoc mDoc;
	/**
	 * Set by launchColorEditor only when the loaded plug-in is an EFServiceIntf. The last such
	 * instance stays referenced here and is the one activated.
	 */
	private EFServiceIntf m_ClrEditor;

	/**
	 * Pairs a field index, meaning a column in the four-row tables, with its entered value. Once
	 * the -1 gaps are dropped, the packing code can still find the matching X in LINEAR_XVAL_TABLE
	 * through this index.
	 */
	class XYData {
		private int myX;
		private float myY;

		XYData(int x, float y) {
			this.myX = x;
			this.myY = y;
		}

		public int getX() {
			return this.myX;
		}

		public float getY() {
			return this.myY;
		}
	}

	/*---------- Constant Flamingo Key ------*/
	/**
	 * Flamingo Key for the Charge settings
	 * */
	private final String CHARGE_KEY = "LINEARIZATION.TEMPLATE.CHARGE";

	/**
	 * Flamingo Key for the Image Device list
	 * */
	private final String IMAGEDEVICE_KEY = "LINEARIZATION.TEMPLATE.IMAGEDEVICE";

	/**
	 * Flamingo Key for the Resolution list
	 * */
	private final String RESOLUTION_KEY = "LINEARIZATION.TEMPLATE.RESOLUTION";

	/**
	 * Flamingo Key for the LPI list
	 * */
	private final String LPI_KEY = "LINEARIZATION.TEMPLATE.LPI";

	/**
	 * Flamingo Key for the SpotShape list
	 * */
	private final String SPOTSHAPE_KEY = "LINEARIZATION.TEMPLATE.SPOTSHAPE";

	/**
	 * Flamingo Key for the Force Solid Colors list
	 * */
	private final String FORCESOLIDCOLORS_KEY = "LINEARIZATION.TEMPLATE.FORCESOLIDCOLORS_KEY";

	/**
	 * Flamingo Key for the Screen Angle Default settings
	 * */
	private final String SCREENANGLEDEFAULT_KEY = "LINEARIZATION.TEMPLATE.SCREENANGLEDEFAULT";

	/**
	 * Flamingo Key for the Hybrid AM spot settings
	 * */
	private final String HYBRIDDEFAULT_KEY = "LINEARIZATION.TEMPLATE.HYBRIDSPOTSETTING";

	/**
	 * Flamingo Key for the Hybrid FM LPI list
	 * */
	private final String HYBRIDFMLPI_KEY = "LINEARIZATION.TEMPLATE.LPIN";

	/**
	 * Flamingo Key for the Hybrid FM Coarseness list
	 * */
	private final String HYBRIDFMCOARS_KEY = "LINEARIZATION.TEMPLATE.COARSE";
	/**
	 * Property keys read by getExternalMin and getExternalMax for the lower and upper hybrid FM
	 * LPI bounds.
	 */
	private final String HYBRID_FM_LPI_MIN = "LINEARIZATION.TEMPLATE.EXTERNALMIN";
	private final String HYBRID_FM_LPI_MAX = "LINEARIZATION.TEMPLATE.EXTERNALMAX";
	/** Action Constants */
	public final int ACTION_NEW = 1;
	/**
	 * Action codes understood by updateLinearization and verifyWheatherAllowed. Unlike the MODE_
	 * codes these are instance fields, so naming them needs an instance.
	 */
	public final int ACTION_MODIFY = 2;
	public final int ACTION_DUPLICATE = 3;
	public final int ACTION_DELETE = 4;
	

	/**
	 * Modes passed to setMeasAttributes. Only MODE_CREATE and MODE_DUPLICATE change its behaviour,
	 * by overwriting the dataset's instrument. MODE_MODIFY, MODE_DELETE and MODE_UPLOAD only
	 * replace the attributes.
	 */
	public static final int MODE_CREATE = 1;
	public static final int MODE_MODIFY = 2;
	public static final int MODE_DUPLICATE = 3;
	public static final int MODE_DELETE = 4;
	public static final int MODE_UPLOAD = 5;

	/**
	 * Linear Table of X Values
	 * */
	private final double[] LINEAR_XVAL_TABLE1 = {0.0, 0.019607843831181526, 0.03921568766236305, 0.05882352963089943, 0.0784313753247261, 0.10196078568696976, 0.14901961386203766, 0.20000000298023224, 0.3019607961177826, 
		0.4000000059604645, 0.5019607543945312, 0.6000000238418579, 0.7019608020782471, 0.800000011920929, 0.850980392, 0.9019607901573181, 0.9490196108818054, 1.0};

	/**
	 * X coordinate of each UI field as a fraction of 1, filled in the constructor from the field
	 * labels. Its length is fixed by getNumberOfFields() when the manager is built. Saves write
	 * these values as X, and getXLabelIndex maps stored X values back to field indexes by exact
	 * float match, so both directions must use this same table.
	 */
	private final double[] LINEAR_XVAL_TABLE = new double[DICalibMainFrame.getNumberOfFields()];
	/**
	 * Rows 0 to 3 are the four channels (called C, M, Y and K in the loaders' comments) and
	 * columns are the UI fields; -1 marks a field with no entry. loadMeasLinearData stores linear
	 * measured values multiplied by 100, so 0.45 is held as 45.
	 */
	private float[][] m_LinearMeasDataTable = new float[4][DICalibMainFrame.getNumberOfFields()];
	/**
	 * Per-channel Dmax of the linearization measurement. getLinearMeasDmax recomputes it, and
	 * updateLinearization passes it to setMeasData.
	 */
	private float[] m_LinearDmaxMeasList = new float[4];
	/**
	 * Linear goal curves. Unlike the other tables, the constructor leaves this one at 0.0; only
	 * loadGoalLinearData fills it.
	 */
	private float[][] m_LinearGoalDataTable = new float[4][DICalibMainFrame.getNumberOfFields()];
	/**
	 * loadGoalLinearData replaces this with the dataset's currentmax array, so after a load its
	 * length follows that dataset rather than 4.
	 */
	private float[] m_LinearDmaxGoalList = new float[4];
	/**
	 * Calibration measured curves, filled by loadMeasCalibData. setDefaultMeasData fills it
	 * instead before a new calibration set is first saved.
	 */
	private float[][] m_CalibMeasDataTable = new float[4][DICalibMainFrame.getNumberOfFields()];
	/**
	 * loadMeasCalibData replaces this with the measured dataset's currentmax array.
	 * duplicateCalibrationSet then writes that array into the copy.
	 */
	private float[] m_CalibDmaxMeasList = new float[4];
	/**
	 * Calibration goal curves, filled by loadGoalCalibData. Values are stored exactly as read,
	 * with no scaling, unlike the linear measured table.
	 */
	private float[][] m_CalibGoalDataTable = new float[4][DICalibMainFrame.getNumberOfFields()];
	/**
	 * loadGoalCalibData replaces this with the goal dataset's currentmax array.
	 */
	private float[] m_CalibDmaxGoalList = new float[4];
	/**
	 * Description text of the last goal and measurement datasets loaded by the load methods.
	 */
	private String m_GoalDesc = null ;
	private String m_MeasDesc = null;
	/**
	 * measScale of the last goal read by loadGoalCalibData, or 0 until one has been loaded;
	 * getMeasScale returns it.
	 */
	private int m_MeasScale;
	/**
	 * Instrument key chosen by setInstrument. The next setMeasData or setMeasData1 writes it into
	 * the dataset and resets it to null, so a selection applies to exactly one save.
	 */
	private String m_Instrument = null;
	/**
	 * Cache for getHybridLPIList. It is filled on first use while hybrid FM is configured and
	 * never refreshed afterwards.
	 */
	private ArrayList lpiList = null;

	/**
	* Creates New Instance of DICalibDataManager
	* */
	public DICalibDataManager(CBSTDCalibDoc aDoc, EFContainerIntf tContainer,
			EFServerIntf tServer, EFChannelIntf tChannel){
		// aDoc must be non-null, because its API is fetched immediately and every later call goes
		// through it.
		mDoc = aDoc;
		mAPI = mDoc.getAPI();
		m_container = tContainer;
		m_server = tServer;
		m_channel = tChannel;
		// Marks every linear measured, calibration measured and calibration goal field as empty
		// with -1. m_LinearGoalDataTable and all four Dmax arrays keep Java's 0.0 default.
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < DICalibMainFrame.getNumberOfFields() ; j++){
				m_LinearMeasDataTable[i][j] = new Float("-1");  //Density Information
				m_CalibMeasDataTable[i][j] = new Float("-1");   // Calibration Measured
				m_CalibGoalDataTable[i][j] = new Float("-1");   // Calibration Goal
			}
		}

		// Labels are whole-number percentages, so a label of 85 gives X = 85/100f = 0.85. A null
		// or blank label leaves that field's X at 0.0. A non-integer label makes Integer.parseInt
		// throw NumberFormatException out of the constructor. labelData must hold at least as many
		// entries as LINEAR_XVAL_TABLE.
		String[] labelData = DICalibMainFrame.getLabelValues();
		for(int i = 0; i < LINEAR_XVAL_TABLE.length; i++){
			if(labelData[i] != null && !labelData[i].trim().equals("")) {
				LINEAR_XVAL_TABLE[i] = Integer.parseInt(labelData[i])/100f;
			}
		}
	}

	/**
	 * Resolves the linearization's measurement dataname, resets the linear table to -1, then loads
	 * row 0 from that dataset. Failures are printed and swallowed. If the property lookup fails,
	 * the table keeps its earlier contents; if the load fails, it is left reset or partly filled.
	 * The live table is returned, so a later load changes what the caller holds.
	 */
	public float[][] getMeasLinearData(String linId){
		try {
			String maesID = mAPI.getProperty("LINEARIZATION."+linId+ ".MEAS");
			cleanUpLnrMeasData();
			loadMeasLinearData(maesID);
		} catch (Exception e) {
			System.out.println("Exception in getMeasLinearData");
		}
		return m_LinearMeasDataTable;
	}

	/**
	 * Updates a stored measurement dataset in place: the layout (numSetsPerRepeat,
	 * numSamplesPerSet and the size of data) is taken from the stored dataset and left unchanged.
	 * For set j and sample i it writes X = LINEAR_XVAL_TABLE[i]. The Y value is written only when
	 * aData[j][i] > 0; otherwise that Y slot keeps its stored content. aData and aDmax must be at
	 * least as large as the stored layout.
	 */
	public void setMeasData1(String aKey, float[][] aData, float[] aDmax, int measSpace, int measScale) throws CBFlamingoAPIException {
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		// Stamps the current user name and the local time, as a Date.toString() string, on every
		// save.
		tDataSet.username = ByteUtil.stringToBytes(mDoc.getCalibUserName());
		tDataSet.datetime = ByteUtil.stringToBytes(new Date().toString());
		//Set the instrument if selected.
		if(m_Instrument != null){
			tDataSet.instrument = ByteUtil.stringToBytes(m_Instrument);
			m_Instrument = null;
		}
		tDataSet.measSpace = measSpace;
		tDataSet.measScale = measScale;

		// A fixed white point triple replaces whatever the dataset held before.
		float[] whitePoints = new float[3];
		whitePoints[0] = (float) 96.42d;
		whitePoints[1] = (float) 100.0d;
		whitePoints[2] = (float) 82.49d;
		tDataSet.whitePoint = whitePoints;
		for(int i = 0; i < tDataSet.currentmax.length; i++){
			// Dmax entries that are 0 or negative leave the stored currentmax and origmax entries
			// untouched.
			if(aDmax[i] > 0){
				tDataSet.currentmax[i] = aDmax[i];
				tDataSet.origmax[i] = aDmax[i];
			}
		}
		// k walks the interleaved X,Y array: sample 0 of set 0 uses slots 0 and 1, sample 1 uses
		// slots 2 and 3, and so on across sets. With two samples per set, set 1 therefore starts
		// at slot 4, and a skipped Y still advances k.
		int k = 0;
		for(int j = 0; j < tDataSet.numSetsPerRepeat; j++){
			for(int i = 0; i < tDataSet.numSamplesPerSet[j]; i++){
				tDataSet.data[k++] = (float)LINEAR_XVAL_TABLE[i];
				if(aData[j][i] > 0){
					tDataSet.data[k++] = aData[j][i];
				} else {
					k++;
				}
			}
		}
		tData.setData(tDataSet);
		mAPI.saveMeasAsDataname(flamKey, tData.toVector());
		mAPI.applyMeasData(flamKey);
	}

	/**
	 * Rewrites a measurement dataset from a UI table, then saves and applies it. Unlike
	 * setMeasData1, it rebuilds the layout: for each set it counts fields with a value >= 0, sizes
	 * data to two floats per counted field, and stores only those fields as X,Y pairs. A row of
	 * all -1 gives a set with no samples. The dataset must already exist under aKey, because it is
	 * loaded first to keep its other fields.
	 */
	public void setMeasData(String aKey, float[][] aData, float[] aDmax, int measSpace, int measScale) throws CBFlamingoAPIException {
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		tDataSet.username = ByteUtil.stringToBytes(mDoc.getCalibUserName());
		tDataSet.datetime = ByteUtil.stringToBytes(new Date().toString());
		//Set the instrument if selected.
		if(m_Instrument != null){
			tDataSet.instrument = ByteUtil.stringToBytes(m_Instrument);
			m_Instrument = null;
		}
		tDataSet.measSpace = measSpace;
		tDataSet.measScale = measScale;

		float[] whitePoints = new float[3];
		whitePoints[0] = (float) 96.42d;
		whitePoints[1] = (float) 100.0d;
		whitePoints[2] = (float) 82.49d;
		tDataSet.whitePoint = whitePoints;
		// Fresh Dmax arrays with one entry per set. An entry whose aDmax value is negative stays
		// 0.0. aDmax needs at least as many entries as the dataset has sets.
		tDataSet.currentmax = new float[tDataSet.numSamplesPerSet.length];
		tDataSet.origmax = new float[tDataSet.numSamplesPerSet.length];
		for(int i = 0; i < tDataSet.currentmax.length; i++){
			if(aDmax[i] >= 0){
				tDataSet.currentmax[i] = aDmax[i];
				tDataSet.origmax[i] = aDmax[i];
			}
		}
		// When the dataset has more than one set, exactly four are assumed, one per table row. A
		// single-set dataset takes only row 0.
		tDataSet.numSamplesPerSet[0] = getValueCount(aData, 0);
		if(tDataSet.numSamplesPerSet.length > 1){
			tDataSet.numSamplesPerSet[1] = getValueCount(aData, 1);
			tDataSet.numSamplesPerSet[2] = getValueCount(aData, 2);
			tDataSet.numSamplesPerSet[3] = getValueCount(aData, 3);
		}

		// Total number of stored fields across the sets. For example, counts 3, 18, 18 and 2 give
		// size 41, and the data array gets 82 floats.
		int size = 0;
		if(tDataSet.numSamplesPerSet.length > 1){
			size = (int) (tDataSet.numSamplesPerSet[0] + tDataSet.numSamplesPerSet[1]
			                                                                       + tDataSet.numSamplesPerSet[2] + tDataSet.numSamplesPerSet[3] );
		} else {
			size = (int) tDataSet.numSamplesPerSet[0];
		}
		int k = 0;

		// With five fields and row 0 = {0.0, -1, 0.45, -1, 1.2}, the loop writes
		// LINEAR_XVAL_TABLE[0],0.0, then LINEAR_XVAL_TABLE[2],0.45, then LINEAR_XVAL_TABLE[4],1.2
		// into slots 0 to 5, and set 1 starts at slot 6. X comes from the field index kept in
		// XYData, not from the sample's position.
		tDataSet.data = new float[2*size];
		for(int j = 0; j < tDataSet.numSetsPerRepeat; j++){
			Vector myVector = getOnlyEnteredData(aData, j);
			for(int i = 0; i < tDataSet.numSamplesPerSet[j]; i++){
				// getValueCount and getOnlyEnteredData apply the same >= 0 test to the same row,
				// so the vector normally holds exactly numSamplesPerSet[j] entries. This check
				// stops the loop from reading past the vector if the two ever differ.
				if(i < myVector.size()){
					XYData myData = (XYData)(myVector.elementAt(i));
					int xValue = myData.getX();
					float yValue = myData.getY();
					tDataSet.data[k++] = (float)LINEAR_XVAL_TABLE[xValue];
					tDataSet.data[k++] = yValue;
				}
			}
		}

		// Recorded alongside the rebuilt array, so the saved dimension equals 2*size.
		tDataSet.data_dimension_1_size = 2*size;
		tData.setData(tDataSet);
		// The same save-then-apply pair ends setMeasData1 and setName; the save comes first, so
		// applyMeasData runs on the new content.
		mAPI.saveMeasAsDataname(flamKey, tData.toVector());
		mAPI.applyMeasData(flamKey);
	}

	/**
	 * Counts fields in row index whose value is >= 0. A value of 0.0 counts as entered; only
	 * negative values such as the -1 marker are skipped. The row must have at least
	 * getNumberOfFields() entries.
	 */
	private int getValueCount(float[][] aData, int index) {
		int count = 0;
		for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){
			float data = aData[index][i];
			if(data >= 0){
				count++;
			}
		}
		return count;
	}

	/**
	 * Uses the same >= 0 test as getValueCount and keeps field order, so vector entry n is the
	 * n-th entered field of the row.
	 */
	private Vector getOnlyEnteredData(float[][] aData, int index){
		Vector myVector = new Vector();
		for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){
			float data = aData[index][i];
			if(data >= 0){
				XYData myXYData = new XYData(i, data);
				myVector.addElement(myXYData);
			}
		}
		return myVector;
	}

	/**
	 * Finds the field whose X equals xValue exactly after both are cast to float. Stored X values
	 * come from the same table, so saved points map back to their own field. An X with no exact
	 * match, for example one written under different labels, is reported as field 0.
	 */
	private int getXLabelIndex(float xValue){
		int index = 0;
		for (int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++) {
			if(i < LINEAR_XVAL_TABLE.length){
				float value = (float)LINEAR_XVAL_TABLE[i];
				if(xValue == value){
					index = i;
					break;
				}
			}
		}
		return index;
	}

	/**
	 * Returns the live linear goal table, which only loadGoalLinearData fills.
	 */
	public float[][] getGoalLinearData(){
		return m_LinearGoalDataTable;
	}

	/**
	 * Rewrites a goal dataset: sets measScale, merges the attributes, copies positive Dmax values
	 * and repacks the entered fields the way setMeasData does. It then saves the dataset without
	 * an apply step.
	 */
	public void setGoalData(String aKey, float[][] aData, float[] aDmax, String[] attrList, int measScale) throws Exception {
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadGoalData(flamKey, null);
		s_color_dataset tDataSet = tData.getData();
		tDataSet.measScale = measScale;
		 
		// New attributes take the first slots, and if the stored list is longer its tail is kept.
		// For example, 3 new entries over 5 stored ones give new[0..2] followed by stored[3] and
		// stored[4]. The stored attributes must not be null, since their length is read.
		int attrLength=  attrList.length>tDataSet.attributes.length ? attrList.length : tDataSet.attributes.length;
		byte[][] tAttrList = new byte[attrLength][];
		for (int i = 0; i < attrList.length; i++) {
			tAttrList[i] = ByteUtil.stringToBytes(attrList[i]);
		}
		if( attrLength > attrList.length )
			for (int indx = attrList.length; indx <  attrLength; indx++) {
				tAttrList[indx] = tDataSet.attributes [indx ];
			}
		tDataSet.attributes = tAttrList;
		// Dmax entries that are 0 or negative keep the stored value. The stored currentmax must be
		// at least aDmax.length long.
		for(int i = 0; i < aDmax.length; i++){
			if(aDmax[i] > 0){
				tDataSet.currentmax[i] = aDmax[i];
				tDataSet.origmax[i] = aDmax[i];
			}
		}
		tDataSet.numSamplesPerSet[0] = getValueCount(aData, 0);
		if(tDataSet.numSamplesPerSet.length > 1){
			tDataSet.numSamplesPerSet[1] = getValueCount(aData, 1);
			tDataSet.numSamplesPerSet[2] = getValueCount(aData, 2);
			tDataSet.numSamplesPerSet[3] = getValueCount(aData, 3);
		}

		int size = 0;
		if(tDataSet.numSamplesPerSet.length > 1){
			size = (int) (tDataSet.numSamplesPerSet[0] + tDataSet.numSamplesPerSet[1]
			                                                                       + tDataSet.numSamplesPerSet[2] + tDataSet.numSamplesPerSet[3] );
		} else {
			size = (int) tDataSet.numSamplesPerSet[0];
		}
		int k = 0;

		tDataSet.data = new float[2*size];
		for(int j = 0; j < tDataSet.numSetsPerRepeat; j++){
			Vector myVector = getOnlyEnteredData(aData, j);
			for(int i = 0; i < tDataSet.numSamplesPerSet[j]; i++){
				// There is no size check here: the count and the vector come from the same row
				// under the same test, so they have equal length.
				XYData myData = (XYData)myVector.elementAt(i);
				int xValue = myData.getX();
				float yValue = myData.getY();
				tDataSet.data[k++] = (float)LINEAR_XVAL_TABLE[xValue];
				tDataSet.data[k++] = yValue;
			}
		}

		tDataSet.data_dimension_1_size = 2*size;
		tData.setData(tDataSet);
		mAPI.saveGoalData(flamKey, (Vector) null, tData.toVector());
	}
	
	/**
	 * Writes a goal in place: it replaces the attributes wholesale and keeps the stored data
	 * layout. It writes X for every field of every row of aData, with Y only when greater than 0;
	 * otherwise the stored Y stays. Stored Dmax entries are replaced only by positive values.
	 */
	public void setGoalData1(String aKey, float[][] aData, float[] aDmax,
			String[] attrList, int measScale) throws Exception {
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadGoalData(flamKey, null);
		s_color_dataset tDataSet = tData.getData();
		tDataSet.measScale = measScale;
		byte[][] tAttrList = new byte[attrList.length][];
		for (int i = 0; i < attrList.length; i++) {
			tAttrList[i] = ByteUtil.stringToBytes(attrList[i]);
		}
		tDataSet.attributes = tAttrList;
		for (int i = 0; i < aDmax.length; i++) {
			if (aDmax[i] > 0) {
				tDataSet.currentmax[i] = aDmax[i];
				tDataSet.origmax[i] = aDmax[i];
			}
		}
		int k = 0;
		for (int j = 0; j < aData.length; j++) {
			for (int i = 0; i < LINEAR_XVAL_TABLE.length; i++) {
				tDataSet.data[k++] = (float) LINEAR_XVAL_TABLE[i];
				if (aData[j][i] > 0) {
					tDataSet.data[k++] = aData[j][i];
				} else {
					k++;
				}
			}
		}
		tData.setData(tDataSet);
		mAPI.saveGoalData(flamKey, (Vector) null, tData.toVector());
	}
	
	/**
	 * Resolves the profile's goal dataname from ICC.OUTPUT.<profileID>.GOAL and delegates to
	 * setGoalData.
	 */
	public void saveGoalData(String profileID,float[][] aData, float[] aDmax, String[] attrList, int measScale) throws Exception{
		String goalId = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
		setGoalData(goalId, aData, aDmax, attrList, measScale);
	}

	/**
	 * Recomputes all four Dmax values from the current linear table on each call, replacing
	 * anything set through setLinearMeasDmax, and returns the live array.
	 */
	public float[] getLinearMeasDmax(){
		for(int i=0;i<4;i++)
			m_LinearDmaxMeasList[i]=getMaximumDensity(i);

		return this.m_LinearDmaxMeasList;
	}

	/**
	 * Largest value in the channel's row, divided by 100 because the linear table holds values
	 * times 100. Starting from 0 means a row of all -1 yields 0. For example, a row holding 95,
	 * 142 and -1 gives 142/100 = 1.42.
	 */
	private float getMaximumDensity(int channelIndex){
		float maxDensity=(float)0.0;
		float currentData=(float)0.0;
		int count;
		for( count =0 ;count<DICalibMainFrame.getNumberOfFields() ;count++){
			currentData=m_LinearMeasDataTable[channelIndex][count];
			if(currentData > maxDensity)
				maxDensity=currentData;
		}
		maxDensity=maxDensity/100;
		return maxDensity;
	}

	/**
	 * Copies element by element into the current array, so aDmax must be no longer than that
	 * array. It holds four entries unless loadGoalLinearData has replaced it.
	 */
	public void setLinearGoalDmax(float[] aDmax){
		for(int i = 0; i < aDmax.length; i++){
			m_LinearDmaxGoalList[i]= aDmax[i];
		}
	}

	/**
	 * Same element-wise copy. getLinearMeasDmax() later overwrites these values with ones computed
	 * from the table.
	 */
	public void setLinearMeasDmax(float[] aDmax){
		for(int i = 0; i < aDmax.length; i++){
			m_LinearDmaxMeasList[i]= aDmax[i];
		}
	}

	public float[] getLinearGoalDmax(){
		return m_LinearDmaxGoalList;
	}

	/**
	 * These accessors return live rows and values of the shared tables; changes a caller makes to
	 * a returned row change this manager's state.
	 */
	public float[] getMeasLinearData(int colorIndex){
		return m_LinearMeasDataTable[colorIndex];
	}

	public float getLinearMeasDmax(int colorIndex){
		return m_LinearDmaxMeasList[colorIndex];
	}

	public float[] getGoalLinearData(int colorIndex){
		return m_LinearGoalDataTable[colorIndex];
	}

	public float getLinearGoalDmax(int colorIndex){
		return m_LinearDmaxGoalList[colorIndex];
	}





	/**
	 * Reads a measurement dataset and fills only row 0 of the linear table, scaling each Y by 100;
	 * it also records the description. Fields absent from the dataset, and rows 1 to 3, keep what
	 * they held, which is why getMeasLinearData resets the table first.
	 */
	public void loadMeasLinearData(String aKey) throws Exception {
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		m_MeasDesc = ByteUtil.bytesToString(tDataSet.description);
		float[] tmp = tDataSet.data;
		// A dataset with no data resets all four rows to -1 and returns.
		if(tmp == null){
			for(int i = 0; i < 4; i++){
				for(int j = 0; j < DICalibMainFrame.getNumberOfFields() ; j++){
					m_LinearMeasDataTable[i][j] = new Float("-1");
				}
			}
			return;
		}

		float ydata[] = new float[tmp.length];
		for(int i = 0; i < ydata.length; i++){
			ydata[i] = tmp[i];
		}
		int index;
		//Measured Data
		for(int i = 0; i < 2*(tDataSet.numSamplesPerSet[0]) ; i++){
			index = getXLabelIndex(ydata[i]);
			i++;
			m_LinearMeasDataTable[0][index] = ydata[i] * 100;
		}
	}

	/** Gets the Goal Data */
	public void loadGoalLinearData(String aKey) throws Exception {
		// Reads through loadTargData rather than loadGoalData. It assumes a full layout of four
		// channels, each with exactly getNumberOfFields() points in field order, because Y values
		// are copied by position with no X matching.
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadTargData(flamKey, null);
		s_color_dataset tDataSet = tData.getData();
		//For Description
		m_GoalDesc = ByteUtil.bytesToString(tDataSet.description);
		// From here the field refers to the dataset's currentmax array rather than its own
		// four-entry array.
		m_LinearDmaxGoalList = tDataSet.currentmax;

		float[] tmp = tDataSet.data;
		// Keeps only the odd slots, which hold the Y values. With five fields, ydata 0-4 go to row
		// 0, 5-9 to row 1, 10-14 to row 2 and 15-19 to row 3, so data needs at least 40 floats.
		// Fewer throws ArrayIndexOutOfBoundsException, and null data throws NullPointerException.
		float ydata[] = new float[tmp.length/2];
		for(int i = 0; i < ydata.length; i++){
			ydata[i] = tmp[2*i+1];
		}

		for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){
			m_LinearGoalDataTable[0][i] = ydata[i];
		}
		for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){
			m_LinearGoalDataTable[1][i] = ydata[i + DICalibMainFrame.getNumberOfFields()];
		}
		for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){
			m_LinearGoalDataTable[2][i] = ydata[i + 2*DICalibMainFrame.getNumberOfFields()];
		}

		for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){
			m_LinearGoalDataTable[3][i] = ydata[i + 3*DICalibMainFrame.getNumberOfFields()];
		}
	}

	/** Gets the Measured Data */
	public void loadMeasCalibData(String aKey) throws Exception {
		// Unpacks all four sets of a measurement dataset into m_CalibMeasDataTable by X matching,
		// storing Y unscaled. Fields absent from the dataset keep their earlier values, so callers
		// reset the table first.
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		m_MeasDesc = ByteUtil.bytesToString(tDataSet.description);
		// tDataSet.currentmax also gives the measured d max for the channels
		m_CalibDmaxMeasList = tDataSet.currentmax;
		float tmp[] = tDataSet.data;
		if(tmp == null){
			return;
		}

		float ydata[] = new float[tmp.length];
		for(int i = 0; i < ydata.length; i++){
			ydata[i] = tmp[i];
		}

		//Channel C
		int index;
		int i;
		// Same two-step pair walk as loadMeasLinearData, repeated per set with an offset into the
		// interleaved array.
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[0]); i++){
			index = getXLabelIndex(ydata[i]);
			i++;
			m_CalibMeasDataTable[0][index] = ydata[i];
		}
		//Channel M
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[1]); i++){
			// Offset of the M pairs: with 3 C samples, M starts at slot 6.
			int startIndex = (int)(2*(tDataSet.numSamplesPerSet[0]));
			index = getXLabelIndex(ydata[i + startIndex]);
			i++;
			m_CalibMeasDataTable[1][index] = ydata[i + startIndex];
		}
		//Channel Y
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[2]); i++){
			// Offset of the Y pairs: with counts 3 and 2 for C and M, Y starts at slot 10.
			int startIndex = (int)(2*(tDataSet.numSamplesPerSet[0] + tDataSet.numSamplesPerSet[1]));
			index = getXLabelIndex(ydata[i + startIndex]);
			i++;
			m_CalibMeasDataTable[2][index] = ydata[i + startIndex];
		}
		//Channel K
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[3]); i++){
			// Offset of the K pairs is twice the sum of the first three counts; counts 3, 2 and 4
			// put K at slot 18.
			int startIndex = (int)(2*(tDataSet.numSamplesPerSet[0] + tDataSet.numSamplesPerSet[1] + tDataSet.numSamplesPerSet[2]));
			index = getXLabelIndex(ydata[i + startIndex]);
			i++;
			m_CalibMeasDataTable[3][index] = ydata[i + startIndex];
		}

	}

	/** Gets the Goal Data */
	public void loadGoalCalibData(String aKey) throws Exception {
		// Goal-side counterpart of loadMeasCalibData, using the same offsets and X matching. It
		// also records measScale for getMeasScale and the goal description.
		CBFlamingoKey flamKey = new CBFlamingoKey(aKey);
		CBFlamingoData tData = mAPI.loadGoalData(flamKey, null);
		s_color_dataset tDataSet = tData.getData();	
		m_MeasScale = tDataSet.measScale;
		m_GoalDesc = ByteUtil.bytesToString(tDataSet.description);
		// tDataSet.currentmax also gives the goal d max for the channels
		m_CalibDmaxGoalList = tDataSet.currentmax;
		float tmp[] = tDataSet.data;
		if(tmp == null){
			return;
		}

		float ydata[] = new float[tmp.length];
		for(int i = 0; i < ydata.length; i++){
			ydata[i] = tmp[i];
		}

		//Channel C
		int index;
		int i;
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[0]); i++){
			index = getXLabelIndex(ydata[i]);
			i++;
			m_CalibGoalDataTable[0][index] = ydata[i];
		}
		//Channel M
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[1]); i++){
			int startIndex = (int)(2*(tDataSet.numSamplesPerSet[0]));
			index = getXLabelIndex(ydata[i + startIndex]);
			i++;
			m_CalibGoalDataTable[1][index] = ydata[i + startIndex];
		}
		//Channel Y
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[2]); i++){
			int startIndex = (int)(2*(tDataSet.numSamplesPerSet[0] + tDataSet.numSamplesPerSet[1]));
			index = getXLabelIndex(ydata[i + startIndex]);
			i++;
			m_CalibGoalDataTable[2][index] = ydata[i + startIndex];
		}
		//Channel K
		for(i = 0; i < 2*(tDataSet.numSamplesPerSet[3]); i++){
			int startIndex = (int)(2*(tDataSet.numSamplesPerSet[0] + tDataSet.numSamplesPerSet[1] + tDataSet.numSamplesPerSet[2]));
			index = getXLabelIndex(ydata[i + startIndex]);
			i++;
			m_CalibGoalDataTable[3][index] = ydata[i + startIndex];
		}
	}

	public int getMeasScale(){
		return m_MeasScale;

	}

	/**
	 *  Gets the current data while creating new linearization
	 * @return Returns the current data
	 */
	public Hashtable getCurrentData() throws CBFlamingoAPIException{
		Hashtable uiAttributes= new Hashtable();
		uiAttributes.put("PLATETYPE",getPlateTypes());
		uiAttributes.put("FORCESOLIDCOLORS",getForcedSolidColorList());
		uiAttributes.put("IMAGEDEVICE",getImageDeviceList());
		return uiAttributes;
	}

	/** Get Image Device List */
	public ArrayList getImageDeviceList() throws CBFlamingoAPIException {
		// Returns localized device names; any failure gives an empty list instead of an exception.
		try{
			return new ArrayList(mAPI.getL10NList(IMAGEDEVICE_KEY));
		} catch (Exception e) {
			return new ArrayList();
		}
	}
	
	/**
	 * Reads the unlocalized IMAGEDEVICE list and returns the entry at index. If the index is out
	 * of range or the lookup fails, it returns an empty string.
	 */
	public String getOutputDevice(int index) throws CBFlamingoAPIException {
		try {
			ArrayList list = new ArrayList(mAPI.getList(IMAGEDEVICE_KEY));
			return (String)list.get(index);
		} catch (Exception e) {}
		return "";
	}

	/** Get Plate Type List */
	public ArrayList getPlateTypes() throws CBFlamingoAPIException {
		// Scans the fixed slots LIN0 to LIN99 and collects the PLATETYPE of each slot whose
		// CONFIGURED value is anything but NO. The HashSet drops duplicates but gives no order.
		// updatePlateTypeList then appends plate types of profiles without a linearization,
		// without checking for repeats.
		String tLinID = null;
		Set tPlateList = new HashSet();
		for(int i=0; i < 100; i++){
			tLinID = "LIN" + i;
			if(!mAPI.getProperty("LINEARIZATION."+tLinID+".CONFIGURED").equalsIgnoreCase("NO"))
				tPlateList.add(mAPI.getProperty("LINEARIZATION."+tLinID+".PLATETYPE"));
		}
		ArrayList al = new ArrayList(tPlateList);
		updatePlateTypeList(al);
		return al;
	}

	/** Get Resolution  List */
	public ArrayList getResolutionList() throws CBFlamingoAPIException {
		return new ArrayList(mAPI.getList(RESOLUTION_KEY));
	}
	/** Get LPI  List */
	public ArrayList getLPIList() throws CBFlamingoAPIException {
		return new ArrayList(mAPI.getList(LPI_KEY));
	}
	/** Get Hybrid LPI  List */
	public ArrayList getHybridLPIList() throws CBFlamingoAPIException{
		// After the first fetch, returns the cached list object itself, so later changes to the
		// template list are not seen and edits by the caller alter the cache. When hybrid FM is
		// not configured, it returns a fresh empty list.
		if(isHybridFMConfigured()){
			if(lpiList==null){
				return lpiList =  new ArrayList(mAPI.getList(HYBRIDFMLPI_KEY));	
			}else{
			return lpiList;	
			}
		}
		return new ArrayList();
	}
	/** Get Coarseness List */
	public ArrayList getCoarsenessList() throws CBFlamingoAPIException{
		// Fetched fresh on every call, unlike the hybrid LPI list.
		if(isHybridFMConfigured()){
			ArrayList coarseList = new ArrayList();
			coarseList =  new ArrayList(mAPI.getList(this.HYBRIDFMCOARS_KEY));	
			return coarseList;
		}
		return new ArrayList();
	}

	/** Get SpotShape List  */
	public ArrayList getSpotShapeList() throws CBFlamingoAPIException {
		return new ArrayList(mAPI.getList(SPOTSHAPE_KEY));
	}

	/** Get ForcedSolidColorList  List  */
	public ArrayList getForcedSolidColorList() throws CBFlamingoAPIException {
		return new ArrayList(mAPI.getList(FORCESOLIDCOLORS_KEY));
	}

	/**
	 * Writes the slot's CONFIGURED, PLATETYPE and CHARGE properties; for a new or duplicated slot
	 * it also writes the measurement dataset. verifyWheatherAllowed refuses only a delete of a
	 * slot linked to a calibration set, and isAssociatedWithCalibrator returns false, so with this
	 * code the not-allowed exception is not reached.
	 */
	public void updateLinearization(int actionID, String aLinID, DINewLinearizationData aLinearData) throws Exception {
		if(verifyWheatherAllowed(actionID,aLinID)){
			mAPI.setProperty("LINEARIZATION."+aLinID+".CONFIGURED",aLinearData.getConfig());
			mAPI.setProperty("LINEARIZATION."+aLinID+".PLATETYPE",aLinearData.getPlateType());
			mAPI.setProperty("LINEARIZATION."+aLinID+".CHARGE",aLinearData.getCharge());
			// OUTPUTDEVICE is written only for a real device name: null, empty and NONE (in any
			// case) leave the property as it was. A failed write is ignored.
			if (aLinearData.getImageDevice() != null && !aLinearData.getImageDevice().equals("") && !aLinearData.getImageDevice().equalsIgnoreCase("NONE")) {
				try {
					mAPI.setProperty("LINEARIZATION."+aLinID+".OUTPUTDEVICE",aLinearData.getImageDevice());
				} catch (Exception e) {}
			}
			// For a duplicate, the target slot gets the new name plus whatever
			// m_LinearMeasDataTable and m_LinearDmaxMeasList hold at this moment. The caller must
			// therefore have loaded the source slot's data beforehand. measSpace 10 and measScale
			// 2 are passed unchanged.
			if(actionID == ACTION_DUPLICATE){
				setName(aLinID,aLinearData.getName());
				setMeasData(getMeasId(aLinID), m_LinearMeasDataTable, m_LinearDmaxMeasList, 10, 2);
			}
			// For a new slot the table is reset first, so setMeasData stores every set with zero
			// samples.
			if(actionID == ACTION_NEW){
				cleanUpLnrMeasData();
				setMeasData(getMeasId(aLinID), m_LinearMeasDataTable, m_LinearDmaxMeasList, 10, 2);
			}
		} else {
			throw new Exception(" Operation not allowed");
		}
	}

	/**
	 * Returns null when the property cannot be read.
	 */
	public String getServerVersion(){
		try {
			return mAPI.getProperty("SYSTEM.ARCH.APP.FCAL.DICALVERSION");
		} catch (Exception e) {
			System.out.println("Exception in getServerVersion");
		}
		return null;
	}

	/**
	 * Reset helpers that write the -1 empty marker into a table or Dmax array. The Dmax helpers
	 * write into whichever array the field refers to at that moment.
	 */
	private void cleanUpLnrMeasData(){
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++){
				m_LinearMeasDataTable[i][j] = new Float("-1");
			}
		}
	}

	private void cleanUpCalibMeasData(){
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++){
				m_CalibMeasDataTable[i][j] = new Float("-1");
			}
		}
	}

	private void cleanUpCalibGoalData(){
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < DICalibMainFrame.getNumberOfFields(); j++){
				m_CalibGoalDataTable[i][j] = new Float("-1");
			}
		}
	}
	private void cleanUpCalibGoalDMax(){
		for(int i = 0; i < 4; i++){
			m_CalibDmaxGoalList[i] = new Float("-1");
		}
	}

	private void cleanUpCalibMeasDMax(){
		for(int i = 0; i < 4 ; i++){
			m_CalibDmaxMeasList[i] = new Float("-1");
		}
	}

	public Vector loadICCProfile(CBFlamingoKey tKey) throws Exception{
		return mAPI.loadICCProfile(tKey);
	}
	
	/**
	 * Goes through the document's channel, not the m_channel given to the constructor.
	 */
	public EFDataSpec setData(EFDataContainer tData) throws EFDataServerException{
		return mDoc.getChannel().setData(tData);
	}

	// need to add try catch
	public ArrayList getUseDeviceSettingsList(String attr) throws Exception{
		ArrayList al=new ArrayList();
		HarmonyServerHandle server_handle = mAPI.getServerHandle();
		//Code for Harmony Attr get.
		HarmonySessionHandle attrSession_handle = new HarmonySessionHandle();
		int r;
		HarmonyINIT mHarmonyINIT = new HarmonyINIT();
		HarmonyATTR mHarmonyATTR = new HarmonyATTR();
		if((r = 0) != 0)
			throw new Exception("Unable to connect to server : to get Attribute");
		r = mHarmonyATTR.openSession(server_handle, attrSession_handle, null);
		byte values[][][] = new byte[1][][];
		values[0] = null;
		int flags[][] = new int[1][];
		flags[0] = null;
		int vals[] = new int[1];
		String feature = attr;  // ATTR name
		// values and flags are one-slot out-parameters: the call fills values[0] with the byte
		// arrays and vals[0] with how many there are.
		r = mHarmonyATTR.getAttributeValues(attrSession_handle, 0, feature.getBytes(), values, flags, vals, null);
		for(int i = 0; i < vals[0]; i++) 
			al.add(new String(values[0][i]));
		return al;
	}
	
	/**
	 * Reads three attributes whose names carry the device number; device 2, for example, reads
	 * PlateRes2, LineScreen2 and ScreenDot2. It keeps the first value of each. An attribute with
	 * no values makes get(0) throw IndexOutOfBoundsException. The DIDeviceSettingsInfo constructor
	 * takes LPI before resolution.
	 */
	public DIDeviceSettingsInfo getUseDeviceSettingsInfo(int deviceNo) throws Exception{
		final String tResolution ="PlateRes"+deviceNo;   // need to make it dynamic
		final String tLPI = "LineScreen"+deviceNo;
		final String tSPOT = "ScreenDot"+deviceNo;
		String res =  (String)getUseDeviceSettingsList(tResolution).get(0);
		String lpi =  (String) getUseDeviceSettingsList(tLPI).get(0);
		String spot =  (String) getUseDeviceSettingsList(tSPOT).get(0);
		return new DIDeviceSettingsInfo(lpi, res, spot);
	}
	/** Gets the Next available Linearization ID. */
	public String getNextAvailableLinID() throws CBFlamingoAPIException {
		String tLinID = null;
		for(int i=0; i < 100; i++){
			tLinID = "LIN" + i;
			if(mAPI.getProperty("LINEARIZATION."+tLinID+".CONFIGURED").equalsIgnoreCase("NO")){
				break;
			} else 
				tLinID = null;
		}
		if(tLinID != null)
			mAPI.setProperty("LINEARIZATION."+tLinID+".OUTPUTDEVICE","");
		return tLinID;
	} 

	/** Gets the name for a specific Linearization.
	 * @param aLinID The Linearization Id
	 * @return The associated name 
	 */
	public String getName(String aLinID) throws CBFlamingoAPIException{
		// The name is the description of the slot's measurement dataset, as returned by
		// ByteUtil.bytesToString(..., true), minus its first three characters. For example,
		// abcPlate A gives Plate A. A description shorter than three characters makes substring
		// throw.
		String tmp = mAPI.getProperty("LINEARIZATION."+aLinID+".MEAS");
		CBFlamingoKey flamKey = new CBFlamingoKey(tmp);
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		String name = ByteUtil.bytesToString(tDataSet.description , true);
		int nameLength = name.length();
		String subName = new String(name.substring(3 , nameLength));
		return subName;
	}




	/**
	 * Returns null when the property cannot be read.
	 */
	public String getMeasId(String aLinID){
		try {
			return (mAPI.getProperty("LINEARIZATION."+aLinID+".MEAS"));
		} catch (Exception e) {
			System.out.println("Exception in getMeasId");
		}
		return null;
	}

	/** Gets List of Configured Linearizations
	 * @return The configured Linearizations
	 */
	public ArrayList getNameList() throws CBFlamingoAPIException {
		// Names of the configured slots in slot order. Each configured slot costs one dataset load
		// through getName.
		ArrayList tNameList = new ArrayList();
		String tLinID = null;
		for(int i=0; i < 100; i++){
			tLinID = "LIN" + i;
			if(!mAPI.getProperty("LINEARIZATION."+tLinID+".CONFIGURED").equalsIgnoreCase("NO")){
				tNameList.add(getName(tLinID));
			}
		}
		return tNameList;
	}

	/** Gets List of Configured Linearizations
	 * @return The configured Linearizations IDs
	 */
	public ArrayList getLnrSetsIdList() throws CBFlamingoAPIException {
		// Same scan as getNameList, but it returns the slot IDs and loads no datasets.
		ArrayList tNameList = new ArrayList();
		String tLinID = null;
		for(int i=0; i < 100; i++){
			tLinID = "LIN" + i;
			 if(!mAPI.getProperty("LINEARIZATION."+tLinID+".CONFIGURED").equalsIgnoreCase("NO")){
				tNameList.add(tLinID);
			}
		}
		return tNameList;
	}
	/** Gets List of Configured Linearizations
	 * @return The configured Linearizations Names as keys and IDs as Values
	 */
	public HashMap getLinearizationNameIDList() throws CBFlamingoAPIException {
		// Keys are names, so when two slots share a name only the later slot's ID survives.
		HashMap tNameList = new HashMap();
		String tLinID = null;
		for(int i=0; i < 100; i++){
			tLinID = "LIN" + i;
			 if(!mAPI.getProperty("LINEARIZATION."+tLinID+".CONFIGURED").equalsIgnoreCase("NO")){
				 tNameList.put(getName(tLinID), tLinID);
			}
		}
		return tNameList;
	}
	
	/**
	 * Fills PLATETYPE and CHARGE, then OUTPUTDEVICE and FORCESOLIDCOLORS (failures in those two
	 * are ignored), then the screening data. Any other failure is printed and the partly filled
	 * object is returned, so this method does not pass an exception on despite its signature.
	 */
	public DINewLinearizationData getLinearizationData(String aLinID) throws CBFlamingoAPIException {
		DINewLinearizationData linData = new DINewLinearizationData();
		try {
			
			linData.setPlateType(mAPI.getProperty("LINEARIZATION."+aLinID+".PLATETYPE"));
			linData.setCharge(mAPI.getProperty("LINEARIZATION."+aLinID+".CHARGE"));
			try {
				linData.setImageDevice(mAPI.getProperty("LINEARIZATION."+aLinID+".OUTPUTDEVICE"));
				linData.setForceSolidColors(mAPI.getProperty("LINEARIZATION."+aLinID+".FORCESOLIDCOLORS"));
			} catch (Exception e) {}
			linData.setScreeningData(getScreeningData(aLinID));
		
		} catch (Exception e) {
			System.out.println("Exception in getLinearizationData");
		}
		return linData;
	}

	/**
	 * Assembles what the UI shows for one calibration set: ICC profile bytes, description, press
	 * type, media type and goal attributes. It also adds the goal and measured curves, both as 4xN
	 * tables and flattened, their Dmax values, the linearization name and the screening data. Any
	 * exception stops the assembly, and the partly filled object is returned.
	 */
	public DINewCalibrationSetData getCalibrationSetData(String profileID) {
		DINewCalibrationSetData calSetData = new DINewCalibrationSetData();
		try {
			calSetData.setICCProfileData(this.backupICCProfile(profileID));
			calSetData.setProfileID(profileID);
			calSetData.setCalSetName(getCalSetName(profileID));
			calSetData.setPressType(getPressType(profileID));
			calSetData.setMediaType(this.getAttribValue("MEDIA_TYPE",profileID));
			String[] attribList=this.getCalibAttributeList(profileID);
			for(int i=0;i<attribList.length;i++){
				//If the goal's linearization differs from the measurement's, use the measurement's one
				if( attribList[i].substring(0,attribList[i].indexOf('=')).equalsIgnoreCase("LINEARIZATION") && !(this.getAssociatedCalibLinId(profileID).equalsIgnoreCase(this.getCalibLinId(profileID))) ){
					attribList[i]=	"LINEARIZATION="+this.getAssociatedCalibLinId(profileID);
				}	
			}	
			calSetData.setCalibAttribList(attribList);
			// getCalibrationGoalData and getCalibrationGoalDmax each load the goal dataset again.
			float goalData[][] =getCalibrationGoalData(profileID);
			// Flattening is row-major: channel i, field j lands at index i*fields + j, so with
			// five fields channel 2, field 1 is index 11.
			float goalTempData[]= new float[DICalibMainFrame.getNumberOfFields()*4] ;
			int k=0;
			for(int i = 0; i < 4; i++){
				for(int j = 0; j < DICalibMainFrame.getNumberOfFields() ; j++){
					goalTempData[k]=goalData[i][j];
					k++;
				}
				calSetData.setCalibGoal2DimData(goalData);
				calSetData.setCalibGoalData(goalTempData);
				calSetData.setCalibGoalDMaxData(getCalibrationGoalDmax(profileID));
			}
		
			float measData[][] =getCalibrationMeasData(profileID);
			float measTempData[]= new float[DICalibMainFrame.getNumberOfFields()*4] ;
			int m=0;
			for(int i = 0; i < 4; i++){
				for(int j = 0; j < DICalibMainFrame.getNumberOfFields() ; j++){
					measTempData[m]=measData[i][j];
					m++;
				}
			}
			calSetData.setCalibMeas2DimData(measData);
			calSetData.setCalibMeasData(measTempData);
			calSetData.setCalibMeasDMaxData(getCalibrationMeasDmax(profileID));
			// The measurement's LINEARIZATION attribute decides the name: absent or NONE gives
			// NONE, otherwise the slot's name via getName.
			String aLinID=this.getAttribValue("LINEARIZATION",profileID);
			if(aLinID!=null){
				if(aLinID.equalsIgnoreCase("NONE")){
					calSetData.setName("NONE");
				}else{
					calSetData.setName(this.getName(aLinID));
				}
			}else{
				calSetData.setName("NONE");
			}
			calSetData.setImageDevice(this.getAttribValue("IMAGEDEVICE", profileID));
			calSetData.setPlateType(this.getAttribValue("PLATETYPE", profileID));
			calSetData.setCharge(this.getAttribValue("CHARGE", profileID));
			calSetData.setScreeningData(this.getCalAssociateLnrSetScreeningData(profileID));
			return calSetData;
		} catch (Exception e) {
			System.out.println("Exception in getCalibrationSetData");
		}              
		return calSetData;
	}
	

	/**
	 * Returns the first element of the loaded profile vector as raw bytes. It returns null when
	 * the ID is null, nothing was loaded or the vector is empty. API errors are rethrown as
	 * EFDataServerException with the same source, code, chained exception and message; other
	 * failures are printed and give null.
	 */
	public byte[] backupICCProfile(String iccProfId) throws EFDataServerException{
		Vector data = null;
		if(iccProfId == null)
			return null;
		// The profile ID serves as both parts of the key.
		CBFlamingoKey tKey = new CBFlamingoKey(iccProfId, iccProfId);
		try {
			data = loadICCProfile(tKey);
		} catch (CBFlamingoAPIException cbexp) {
			 throw new EFDataServerException(cbexp.getSource(), cbexp.getErrorCode(),cbexp.getNextException(), cbexp.getMessage());
		} catch (Exception e) {
			System.out.println("Exception in backupICCProfiles");
		}
		if(data == null)
			return null;
		Enumeration enumeration = data.elements();
		if(enumeration == null)
			return null;
		if(!enumeration.hasMoreElements())
			return null;
		byte[] buff = (byte[])enumeration.nextElement();
		if(buff == null){
			return null;
		}
		return buff;
	}


	/**
	 * Returns the linked slot's screening data when the measurement names a slot. With no link, or
	 * a link of NONE, the values come from getNoneScreeningData. Any failure gives null.
	 */
	public DINewScreeningData getCalAssociateLnrSetScreeningData(String profileId) {
		String linId=this.getAttribValue("LINEARIZATION", profileId);
		DINewScreeningData screeningData=null;
		try {
			 if(linId==null){
				screeningData=getNoneScreeningData(profileId);
			}else if(linId.equalsIgnoreCase("NONE")){
				screeningData=getNoneScreeningData(profileId);
			}else{
				screeningData=this.getScreeningData(linId);	
			}
		} catch (Exception e) {
			System.out.println("Exception in getCalAssociateLnrSetScreeningData");
		}
		return screeningData;
	}
	
	/**
	 * Builds screening data for a calibration set with no linearization from its measurement
	 * attributes. Where an attribute is missing it uses fixed defaults or the template's default
	 * screen angles. With profID null every lookup returns null, so the result is all defaults. A
	 * failure is printed and the object is returned as filled so far.
	 */
	public DINewScreeningData getNoneScreeningData(String profID){
		DINewScreeningData screeningData=new DINewScreeningData();
		// The default angle list is read outside the try. It must hold at least 20 entries, since
		// indexes 0 to 19 are used; a null or shorter list makes the first fallback that needs it
		// throw inside the try.
		String []data=this.getDefaultScreenAngleSettings();
		try {
			String []attribList=null;
			if(profID!=null){
				attribList=this.getMeasAttributeList(profID);
			}
			String resolution=this.getAttribValue("RESOLUTION",attribList);
			if(resolution==null){
				resolution ="1200X1200";
			}
			screeningData.setResolution(resolution);
			String lpi=this.getAttribValue("LPI",attribList);
			if(lpi==null){
				lpi="150";
			}
			screeningData.setFrequency(lpi);
			String textLine=this.getAttribValue("TEXTLINEART",attribList);
			if(textLine==null){
				textLine="NORMAL";
			}
			screeningData.setTextLineArt(textLine);
			String screenMethod=this.getAttribValue("SCREENMETHOD",attribList);
			if(screenMethod==null){
				screenMethod="AM";
			}
			screeningData.setScreeningMethod(screenMethod);
			
			// Missing angles fall back to the default settings in reverse order
			String processData[]=new String[4];
			// Cyan falls back to default entry 19, magenta to 18, yellow to 17 and black to 16.
			// Spots 1 to 16 fall back to entries 15 down to 0.
			String cmyk=this.getAttribValue("SCREENANGLECYAN", attribList);
			if(cmyk!=null){
				processData[0]=cmyk;
			}else{				
				processData[0]=data[19];
			}
			
			cmyk=this.getAttribValue("SCREENANGLEMAGENTA", attribList);
			if(cmyk!=null){
				processData[1]=cmyk;
			}else{
				processData[1]=data[18];
			}
			cmyk=this.getAttribValue("SCREENANGLEYELLOW", attribList);
			if(cmyk!=null){
				processData[2]=cmyk;
			}else{
				processData[2]=data[17];
			}
			cmyk=this.getAttribValue("SCREENANGLEBLACK", attribList);
			if(cmyk!=null){
				processData[3]=cmyk;
			}else{
				processData[3]=data[16];
			}
			screeningData.setScreenAngle_Process(processData);
			
			String spot1Data[]=new String[4];
			cmyk=this.getAttribValue("SCREENANGLESPOT1", attribList);
			if(cmyk!=null){
				spot1Data[0]=cmyk;
			}else{
				spot1Data[0]=data[15];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT2", attribList);
			if(cmyk!=null){
				spot1Data[1]=cmyk;
			}else{
				spot1Data[1]=data[14];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT3", attribList);
			if(cmyk!=null){
				spot1Data[2]=cmyk;
			}else{
				spot1Data[2]=data[13];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT4", attribList);
			if(cmyk!=null){
				spot1Data[3]=cmyk;
			}else{
				spot1Data[3]=data[12];
			}
			screeningData.setScreenAngle_Spot1to4(spot1Data);
			
			String spot2Data[]=new String[4];
			cmyk=this.getAttribValue("SCREENANGLESPOT5", attribList);
			if(cmyk!=null){
				spot2Data[0]=cmyk;
			}else{
				spot2Data[0]=data[11];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT6", attribList);
			if(cmyk!=null){
				spot2Data[1]=cmyk;
			}else{
				spot2Data[1]=data[10];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT7", attribList);
			if(cmyk!=null){
				spot2Data[2]=cmyk;
			}else{
				spot2Data[2]=data[9];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT8", attribList);
			if(cmyk!=null){
				spot2Data[3]=cmyk;
			}else{
				spot2Data[3]=data[8];
			}
			screeningData.setScreenAngle_Spot5to8(spot2Data);
			
			String spot3Data[]=new String[4];
			cmyk=this.getAttribValue("SCREENANGLESPOT9", attribList);
			if(cmyk!=null){
				spot3Data[0]=cmyk;
			}else{				
				spot3Data[0]=data[7];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT10", attribList);
			if(cmyk!=null){
				spot3Data[1]=cmyk;
			}else{
				spot3Data[1]=data[6];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT11", attribList);
			if(cmyk!=null){
				spot3Data[2]=cmyk;
			}else{
				spot3Data[2]=data[5];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT12", attribList);
			if(cmyk!=null){
				spot3Data[3]=cmyk;
			}else{
				spot3Data[3]=data[4];
			}
			screeningData.setScreenAngle_Spot9to12(spot3Data);
			
			String spot4Data[]=new String[4];
			cmyk=this.getAttribValue("SCREENANGLESPOT13", attribList);
			if(cmyk!=null){
				spot4Data[0]=cmyk;
			}else{
				spot4Data[0]=data[3];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT14", attribList);
			if(cmyk!=null){
				spot4Data[1]=cmyk;
			}else{
				spot4Data[1]=data[2];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT15", attribList);
			if(cmyk!=null){
				spot4Data[2]=cmyk;
			}else{
				spot4Data[2]=data[1];
			}
			cmyk=this.getAttribValue("SCREENANGLESPOT16", attribList);
			if(cmyk!=null){
				spot4Data[3]=cmyk;
			}else{
				spot4Data[3]=data[0];
			}
			screeningData.setScreenAngle_Spot13to16(spot4Data);
			
			String spotShape=this.getAttribValue("SPOTSHAPE", attribList);
			if(spotShape==null){
				spotShape="ROUND";
			}
			screeningData.setDotType(spotShape);
			String slope=this.getAttribValue("SLOPE", attribList);
			if(slope==null){
				slope="";
			}
			screeningData.setCustomSlopeValue(slope);
			String dotSize=this.getAttribValue("MINDOTSIZE", attribList);
			if(dotSize==null){
				dotSize="1";
			}
			screeningData.setDotSize(dotSize);			
			String hybrid=this.getAttribValue("HYBRIDSETTING", attribList);
			if(hybrid==null){
				hybrid="300";
			}			
			screeningData.setHybrid(hybrid);	
			
			// Force solid colors has its own try, so a failure there does not stop the remaining
			// settings.
			try {
				String forceSldClrs=this.getAttribValue("FORCESOLIDCOLORS", attribList);
				if(forceSldClrs==null){
					forceSldClrs="YES";
				}
				screeningData.setForceSolidColors(forceSldClrs);
			} catch ( Exception e) {
				
			}
			// Each group of four hybrid spot settings defaults to C, M, Y, K.
			String spot1HybridData[]=new String[4];
			spot1HybridData[0]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT1", attribList);
			spot1HybridData[1]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT2", attribList);
			spot1HybridData[2]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT3", attribList);
			spot1HybridData[3]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT4", attribList);
			if(spot1HybridData[0]==null){
				spot1HybridData[0]="C";
			}
			if(spot1HybridData[1]==null){
				spot1HybridData[1]="M";
			}
			if(spot1HybridData[2]==null){
				spot1HybridData[2]="Y";
			}
			if(spot1HybridData[3]==null){
				spot1HybridData[3]="K";
			}
			screeningData.setHybrid_Spot1to4(spot1HybridData);
			
			String spot2HybridData[]=new String[4];
			spot2HybridData[0]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT5", attribList);
			spot2HybridData[1]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT6", attribList);
			spot2HybridData[2]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT7", attribList);
			spot2HybridData[3]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT8", attribList);
			if(spot2HybridData[0]==null){
				spot2HybridData[0]="C";
			}
			if(spot2HybridData[1]==null){
				spot2HybridData[1]="M";
			}
			if(spot2HybridData[2]==null){
				spot2HybridData[2]="Y";
			}
			if(spot2HybridData[3]==null){
				spot2HybridData[3]="K";
			}
			screeningData.setHybrid_Spot5to8(spot2HybridData);
			
			String spot3HybridData[]=new String[4];
			spot3HybridData[0]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT9", attribList);
			spot3HybridData[1]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT10", attribList);
			spot3HybridData[2]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT11", attribList);
			spot3HybridData[3]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT12", attribList);
			if(spot3HybridData[0]==null){
				spot3HybridData[0]="C";
			}
			if(spot3HybridData[1]==null){
				spot3HybridData[1]="M";
			}
			if(spot3HybridData[2]==null){
				spot3HybridData[2]="Y";
			}
			if(spot3HybridData[3]==null){
				spot3HybridData[3]="K";
			}
			screeningData.setHybrid_Spot9to12(spot3HybridData);
			
			String spot4HybridData[]=new String[4];
			spot4HybridData[0]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT13", attribList);
			spot4HybridData[1]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT14", attribList);
			spot4HybridData[2]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT15", attribList);
			spot4HybridData[3]=this.getAttribValue("HYBRIDSPOTSETTINGSPOT16", attribList);
			if(spot4HybridData[0]==null){
				spot4HybridData[0]="C";
			}
			if(spot4HybridData[1]==null){
				spot4HybridData[1]="M";
			}
			if(spot4HybridData[2]==null){
				spot4HybridData[2]="Y";
			}
			if(spot4HybridData[3]==null){
				spot4HybridData[3]="K";
			}
			screeningData.setHybrid_Spot13to16(spot4HybridData);
			// LPIN and COARSE apply only when the template offers the EXTERNAL screen method;
			// otherwise those fields stay unset.
			if(this.isHybridFMConfigured()){
				String lpiValue=this.getAttribValue("LPIN", attribList);
				if(lpiValue==null){
					lpiValue="NONE";
				}
				screeningData.setLPIForDpi(lpiValue);
				String coarse=this.getAttribValue("COARSE", attribList);
				if(coarse==null){
					coarse="NONE";
				}
				screeningData.setCoarseness(coarse);
			}
		} catch (Exception e) {
			System.out.println("Exception in getNoneScreeningData");
		}
	return screeningData;
	}
	
	public String getAssociatedICCProfile(String id) throws CBFlamingoAPIException{
		return mAPI.getProperty("ICC.OUTPUT."+id+".ORIGFILENAME");
	}

	/* Get the original file name of the current output profile.*/
	public String getDefaultICCProfile() throws CBFlamingoAPIException{
		// Two reads: the current output profile ID, then that profile's ORIGFILENAME.
		String defaultProfileId = mAPI.getProperty("SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE");
		return mAPI.getProperty("ICC.OUTPUT."+defaultProfileId+".ORIGFILENAME");
	}

	/* Get map of output profile IDs to their descriptions */
	public HashMap getCalibKeyValueList() throws CBFlamingoAPIException{
		// Skipping TEMPLATE (in any case) keeps the template entry out of every lookup built on
		// this map, such as getCalSetName, getAssociatedCalibList and getPressTypeList.
		Vector IDList = mAPI.getList("ICC.OUTPUT");
		HashMap al = new HashMap();
		String tmp = null;
		for(int i=0;i<IDList.size();i++){
			tmp = (String)IDList.elementAt(i);
			if(!tmp.equalsIgnoreCase("TEMPLATE"))
				al.put(tmp, mAPI.getProperty("ICC.OUTPUT."+tmp+".DESC"));
		}
		return al;
	}

	/**
	 * Inverse map from description to ID; profiles that share a description collapse into one
	 * entry.
	 */
	public HashMap getCalibNameList() throws CBFlamingoAPIException{
		Vector IDList = mAPI.getList("ICC.OUTPUT");
		HashMap al = new HashMap();
		String tmp = null;
		for(int i=0;i<IDList.size();i++){
			tmp = (String)IDList.elementAt(i);
			if(!tmp.equalsIgnoreCase("TEMPLATE"))
				al.put(mAPI.getProperty("ICC.OUTPUT."+tmp+".DESC"), tmp);
		}
		return al;
	}

	/**
	 * Case-insensitive scan of the ID map. Returns null when the ID is absent or the lookup fails.
	 */
	public String getCalSetName(String profileId) {
		try {
			HashMap calSetList = this.getCalibKeyValueList();
			Iterator iter = calSetList.entrySet().iterator(); 
			while (iter.hasNext()) { 
				Map.Entry e = (Map.Entry)iter.next();
				if(((String) e.getKey()).equalsIgnoreCase(profileId)){
					return (String) e.getValue();
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getting lnr set list data");

		}
		return null;
	}

	/**
	 * Matches the description ignoring case. With duplicate descriptions, which ID is returned
	 * depends on HashMap iteration order. A null description makes equalsIgnoreCase throw, which
	 * is caught and gives null.
	 */
	public String getProfileIdForGivenName(String calsetName) {
		try {
			HashMap calSetList = this.getCalibKeyValueList();
			Iterator iter = calSetList.entrySet().iterator(); 
			while (iter.hasNext()) { 
				Map.Entry e = (Map.Entry)iter.next();
				if(((String) e.getValue()).equalsIgnoreCase(calsetName)){
					return (String) e.getKey();
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getting lnr set list data");

		}
		return null;
	}
	
	/**
	 * Same scan over the name-to-ID map of the linearization slots. Each call loads one dataset
	 * per configured slot.
	 */
	public String getLinIdForGivenName(String lnrSetName) {
		try {
			HashMap lnrSetList = this.getLinearizationNameIDList();
			Iterator iter = lnrSetList.entrySet().iterator(); 
			while (iter.hasNext()) { 
				Map.Entry e = (Map.Entry)iter.next();
				if(((String) e.getKey()).equalsIgnoreCase(lnrSetName)){
					return (String) e.getValue();
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getting lnr set list data");

		}
		return null;
	}

	/**
	 * Measurement datanames already bound to some profile, with TEMPLATE excluded.
	 */
	public Vector getAssociatedMeasDataNames() throws CBFlamingoAPIException{
		Vector IDList = mAPI.getList("ICC.OUTPUT");
		Vector al = new Vector();
		String tmp = null;
		for(int i=0;i<IDList.size();i++){
			tmp = (String)IDList.elementAt(i);
			if(!tmp.equalsIgnoreCase("TEMPLATE"))
				al.addElement(mAPI.getProperty("ICC.OUTPUT."+tmp+".MEAS"));
		}
		
		return al;
	}

	/**
	 * Returns the first measurement dataname, in DATANAME.MEAS order, that no profile uses and
	 * that is not TEMPLATE, or null when all are taken. The bound-name check uses Vector.contains
	 * and is case-sensitive, unlike the TEMPLATE check.
	 */
	public String getUnAssociatedMeasDataName() throws CBFlamingoAPIException{
		Vector totalDNames = mAPI.getList("DATANAME.MEAS");
		Vector associatedDName = getAssociatedMeasDataNames();
		

		String tmp = null;
		for(int i=0;i<totalDNames.size();i++){
			String name = (String)totalDNames.elementAt(i);
			if(!(associatedDName.contains(name)||name.equalsIgnoreCase("TEMPLATE")) )
				return name;
		}
		return null;
	}

	/** Sets the name of a linearization */
	public synchronized void setName(String aLinID,String aName) throws CBFlamingoAPIException {
		String tmp = mAPI.getProperty("LINEARIZATION."+aLinID+".MEAS");
		CBFlamingoKey flamKey = new CBFlamingoKey(tmp);
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		tDataSet.description = ByteUtil.stringToBytes(aName.trim());
		mAPI.saveMeasAsDataname(flamKey, tData.toVector());
		mAPI.applyMeasData(flamKey);
		
	}

	/** Gets the count of configured linearization Sets */
	public int getCofiguredLinSetCount() throws CBFlamingoAPIException {
		int count = 0;
		String tLinID = null;
		for(int i=0; i < 100; i++){
			tLinID = "LIN" + i;
			if(mAPI.getProperty("LINEARIZATION."+tLinID+".CONFIGURED").equalsIgnoreCase("YES")){
				count++;
			}
		}
		return count;
	}

	/**
	 * Refuses NEW, DUPLICATE, MODIFY and DELETE only when the count is above 99, meaning all 100
	 * slots are YES. Any other action code is allowed.
	 */
	public boolean verifyWheatherAllowed(int actionID) throws CBFlamingoAPIException {
		switch (actionID) {
		case ACTION_NEW:
		case ACTION_DUPLICATE:
			if(getCofiguredLinSetCount()>99)
				return false;
			break;
		case ACTION_MODIFY:
			if(getCofiguredLinSetCount()>99)
				return false;
			break;
		case ACTION_DELETE:
			if(getCofiguredLinSetCount()>99)
				return false;
			break;
		}
		return true;
	}

	/**
	 * Only ACTION_DELETE can be refused, and only for a slot that isAssociatedWithCalibrator
	 * reports as linked.
	 */
	public boolean verifyWheatherAllowed(int actionID,String aLinID) throws CBFlamingoAPIException {
		switch (actionID) {
		case ACTION_DELETE:
			if(isAssociatedWithCalibrator(aLinID))
				return false;
			break;
		}
		return true;
	}

	/**
	 * Returns false for every slot ID.
	 */
	public boolean isAssociatedWithCalibrator(String aLinID){
		return false;
	}

	/**
	 * Marks the slot unconfigured. Then, for every calibration set whose measurement names the
	 * slot, it resolves the set's ID from its description and writes LINEARIZATION=NONE into the
	 * first attribute slot, whatever key that slot held. Any failure is printed and ends the loop;
	 * the CONFIGURED change already made remains.
	 */
	public void deleteData(String aLinID) throws CBFlamingoAPIException {

		try{
			mAPI.setProperty("LINEARIZATION."+aLinID+".CONFIGURED","NO");
			Vector calibList=this.getAssociatedCalibList(aLinID);
			for(int i=0;i<calibList.size();i++){
				String profileName=	(String)calibList.elementAt(i);
				// getAssociatedCalibList returns descriptions, so the ID is recovered by name;
				// sets that share a description can resolve to the same ID.
				String profID=this.getProfileIdForGivenName(profileName);
				String []attribList=this.getMeasAttributeList(profID);
				attribList[0]="LINEARIZATION=NONE";
				setMeasAttributes(mAPI.getProperty("ICC.OUTPUT."+profID+".MEAS"),attribList, MODE_DELETE);
			}
		} catch (Exception e) {
			System.out.println("Exception in deleteData");
		}
	}
	/**
	 * Returns the value after the first '=' of the first LINEARIZATION entry in the measurement's
	 * attributes. Returns null when there is none or the lookup fails.
	 */
	public String getAssociatedCalibLinId(String profileId){
		try {
			String []attribList=this.getMeasAttributeList(profileId);
			for(int i=0;i<attribList.length;i++){
				String keyValue=attribList[i];
				if(keyValue!=null){
					String keyName=keyValue.substring(0, keyValue.indexOf('='));
					if(keyName.equalsIgnoreCase("LINEARIZATION")){
						String value=keyValue.substring(keyValue.indexOf('=')+1, keyValue.length());
						return value;
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getAttribValue");
		}
		return null;
	}
	
	
	/**
	 * Same lookup as getAssociatedCalibLinId, run on the goal's attributes instead of the
	 * measurement's.
	 */
	public String getCalibLinId(String profileId){
		try {
			String []attribList=this.getCalibAttributeList(profileId);
			for(int i=0;i<attribList.length;i++){
				String keyValue=attribList[i];
				if(keyValue!=null){
					String keyName=keyValue.substring(0, keyValue.indexOf('='));
					if(keyName.equalsIgnoreCase("LINEARIZATION")){
						String value=keyValue.substring(keyValue.indexOf('=')+1, keyValue.length());
						return value;
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getAttribValue");
		}
		return null;
	}

	
	
	/**
	 * Returns the descriptions, not IDs, of all calibration sets whose measurement LINEARIZATION
	 * matches linId ignoring case. Any failure gives the list collected so far.
	 */
	public Vector getAssociatedCalibList(String linId){
		Vector calibList=new Vector();
		try {
			HashMap calSetList = this.getCalibKeyValueList();
			Iterator iter = calSetList.entrySet().iterator(); 
			while (iter.hasNext()) { 
				Map.Entry e = (Map.Entry)iter.next();
				String profId=(String)e.getKey();
				String lId=this.getAssociatedCalibLinId(profId);
				if(lId!=null){
					if(lId.equalsIgnoreCase(linId)){
						calibList.addElement(e.getValue());
					}	
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getAttribValue");
		
		}
		return calibList;

	}

	/**
	 * Creates a profile from the current default output profile, binds a free measurement dataname
	 * to it and writes attributes and goal. It then seeds the measurement with two points per
	 * channel and applies the goal. Later steps read ICC.OUTPUT.<newKey>.MEAS or GOAL back, so the
	 * MEAS property must be set before setMeasAttributes and setMeasData run.
	 */
	public CBFlamingoKey createCalibrationSet(String desc, String  measKey, float[][]  goalData, float[]  dMax, String[] attrList, int measScale) throws Exception {
		String defaultProfile = mAPI.getProperty("SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE");
		String originalName=mAPI.getProperty("ICC.OUTPUT."+defaultProfile+".DESC");
		// The new profile is a copy of the current default output profile, and originalName is
		// that profile's description.
		CBFlamingoKey newKey = mAPI.createICCProfile(new CBFlamingoKey("OUTPUT"), desc, originalName, null, new CBFlamingoKey(defaultProfile));
		String measDataName=getUnAssociatedMeasDataName();
		mAPI.setProperty("ICC.OUTPUT."+newKey.getKey()+".MEAS", measDataName);
		setMeasAttributes(mAPI.getProperty("ICC.OUTPUT."+newKey.getKey()+".MEAS"),attrList, MODE_CREATE);
		setGoalData(mAPI.getProperty("ICC.OUTPUT."+newKey.getKey()+".GOAL"), goalData, dMax, attrList, measScale);
		cleanUpCalibMeasData();
		cleanUpCalibMeasDMax();
		// This must follow the two resets: they write -1 everywhere, then setDefaultMeasData sets
		// the first field to 0 and the last field to 1.0.
		setDefaultMeasData();
		// measSpace is 0 here, against 10 for linearizations. Dmax comes from the dMax argument,
		// not from the list that was just reset.
		setMeasData(mAPI.getProperty("ICC.OUTPUT."+newKey.getKey()+".MEAS"), m_CalibMeasDataTable, dMax, 0, 2);
		apply(newKey.getKey());
		return newKey;
	}
	
	/**
	 * With five fields, each row becomes {0, -1, -1, -1, 1.0}. setMeasData then keeps two points
	 * per channel: (LINEAR_XVAL_TABLE[0], 0) and (LINEAR_XVAL_TABLE[4], 1.0).
	 */
	private void setDefaultMeasData(){
		for(int i = 0; i < 4; i++){
			for(int j = 0; j < DICalibMainFrame.getNumberOfFields() ; j++){
				if( j == 0 )
					m_CalibMeasDataTable[i][j]=new Float("0");
				else if(j == DICalibMainFrame.getNumberOfFields()-1 )
					m_CalibMeasDataTable[i][j]=new Float("1.0");
				else 
					m_CalibMeasDataTable[i][j]=new Float("-1");
			}
		}
	}

	/**
	 * Follows createCalibrationSet for a profile that already exists under newKey. The measurement
	 * table is left all -1, so every set is stored with zero samples.
	 */
	public void uploadCalibrationSet(String newKey, String  measKey, float[][]  goalData, float[]  dMax, String[] attrList, int measScale) throws Exception {
		String defaultProfile = mAPI.getProperty("SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE");
		String originalName=mAPI.getProperty("ICC.OUTPUT."+defaultProfile+".DESC");
		String measDataName=getUnAssociatedMeasDataName();
		mAPI.setProperty("ICC.OUTPUT."+newKey+".MEAS", measDataName);
		setMeasAttributes(mAPI.getProperty("ICC.OUTPUT."+newKey+".MEAS"),attrList, MODE_UPLOAD);
		setGoalData(mAPI.getProperty("ICC.OUTPUT."+newKey+".GOAL"), goalData, dMax, attrList, measScale);
		cleanUpCalibMeasData();
		cleanUpCalibMeasDMax();
		setMeasData(mAPI.getProperty("ICC.OUTPUT."+newKey+".MEAS"), m_CalibMeasDataTable, dMax, 0, 2);
		apply(newKey);
	}

	/**
	 * Rewrites only the measurement attributes and the goal data; the measurement curves stay as
	 * stored.
	 */
	public void modifyCalibrationSet(String desc, String profileID, float[][] goalData, float[] dMax, String[] attrList, int measScale) throws Exception  {
		String goalId = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
		int k=0;
		setMeasAttributes(mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS"),attrList, MODE_MODIFY);
		setGoalData(goalId, goalData, dMax, attrList, measScale);
	}

	/**
	 * Replaces the measurement's attribute list with attrList, then saves and applies it. For
	 * create and duplicate, the instrument is also set to a fixed key before saving. Failures are
	 * printed, not thrown, so callers continue even when the attributes were not written.
	 */
	private void setMeasAttributes(String measDataName, String[] attrList,int pMode) {
		try {
			CBFlamingoKey flamKey = new CBFlamingoKey(measDataName);
			CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
			if(pMode==MODE_CREATE||pMode==MODE_DUPLICATE){
				String instrument=new String(tData.getData().instrument);
				tData.getData().instrument= ByteUtil.stringToBytes("INSTR_GR_CCDOT4_MEAS");  	
			}
			s_color_dataset tDataSet = tData.getData();
			byte[][] tAttrList = new byte[attrList.length][];
			for (int i = 0; i < attrList.length; i++) {
				tAttrList[i] = ByteUtil.stringToBytes(attrList[i]);
			}
			tDataSet.attributes = tAttrList;
			tData.setData(tDataSet);
			mAPI.saveMeasAsDataname(flamKey, tData.toVector());
			mAPI.applyMeasData(flamKey);
		} catch (Exception e) {
			System.out.println("Exception in setMeasAttributes");
		}
	}

	/**
	 * Returns an empty array when the measurement carries no attributes.
	 */
	public String[] getMeasAttributeList(String profileID) throws Exception {
		CBFlamingoKey flamKey = new CBFlamingoKey(mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS"));
		CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		s_color_dataset tDataSet = tData.getData();
		byte[][] attributes = tDataSet.attributes;
		if(attributes == null)
			return (new String[0]);
		String[] attrList = new String[attributes.length];
		for(int i = 0; i < attributes.length; i++){
			attrList[i] = ByteUtil.bytesToString(attributes[i]);
		}
		return attrList;
	} 

	/**
	 * Builds the style-set key of the profile's goal and applies it; goal G1, for example, gives
	 * DATANAME.GOAL.G1.STYLE.SET.
	 */
	public void apply(String profileID) throws Exception {
		String goalId = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
		String sCompleteKey = "DATANAME.GOAL."+goalId+".STYLE.SET";
		mAPI.apply(sCompleteKey);
	}
	/**
	 * Builds the same style-set key for the linearization slot's measurement dataname, under
	 * DATANAME.MEAS.
	 */
	public void applyLinMeasData(String aLinID) throws Exception {
		String goalId = mAPI.getProperty("LINEARIZATION."+aLinID+".MEAS");
		String sCompleteKey = "DATANAME.MEAS."+goalId+".STYLE.SET";
		mAPI.apply(sCompleteKey);
	}

	/**
	 * With a real linearization, all three options come from its screening properties, even when a
	 * value is null. Otherwise they come from the goal attributes, each added only when present.
	 * An empty vector is returned when neither ID is usable or on failure.
	 */
	public Vector  getPrintOptions(String linId,String profileID){
		Vector printOpts = new Vector();
		try {
			if(linId != null && linId.equalsIgnoreCase("NONE") == false){
				DINewScreeningData linData = getScreeningData(linId);
				printOpts.addElement("RESOLUTION="+linData.getResolution());
				printOpts.addElement("LPI="+linData.getFrequency());
				printOpts.addElement("SPOTSHAPE="+linData.getDotType());
			} else if (profileID != null){
				String[] attribList = getCalibAttributeList(profileID);
				String lpi = getAttribValue("LPI",attribList);
				String resolution = getAttribValue("RESOLUTION",attribList);
				String spotShape = getAttribValue("SPOTSHAPE",attribList);
				if(lpi != null)
					printOpts.addElement("LPI="+lpi);
				if(resolution != null)
					printOpts.addElement("RESOLUTION="+resolution);
				if(spotShape != null)
					printOpts.addElement("SPOTSHAPE="+spotShape);
			}
		} catch (Exception e) {
			System.out.println("Exception in getPrintOptions");
		}
		return printOpts;
	}

	/**
	 * Returns the value after the first '=' of the first measurement attribute whose key matches
	 * ignoring case; LPI=150 gives 150. An entry without '=' throws, which is caught and gives
	 * null.
	 */
	String getAttribValue(String key,String profileID){
		try {
			String []attribList=this.getMeasAttributeList(profileID);
			for(int i=0;i<attribList.length;i++){
				String keyValue=attribList[i];
				if(keyValue!=null){
					String keyName=keyValue.substring(0, keyValue.indexOf('='));
					if(keyName.equalsIgnoreCase(key)){
						return keyValue.substring(keyValue.indexOf('=')+1, keyValue.length());
					}
				}
			}
		} catch (Exception e) {
			System.out.println("Exception in getAttribValue");
		}
		return null;
	}
	
	/**
	 * Array form used where one attribute list serves many lookups, saving a dataset load per key.
	 * A null list gives null.
	 */
	String getAttribValue(String key, String[] attribList) {
		if(attribList == null)
			return null;
		try {
			for(int i = 0; i < attribList.length; i++){
				String keyValue = attribList[i];
				if(keyValue != null){
					String keyName = keyValue.substring(0,keyValue.indexOf('='));
					if(keyName.equalsIgnoreCase(key)){
						return keyValue.substring(keyValue.indexOf('=')+1, keyValue.length());
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("Exception in getAttribValue");
		}
		return null;
	}

	public void saveCalibrationMeasurement(String profileID,float[][] measData,float[] dMax,int measSpace,int measScale) throws Exception {
		setMeasData(mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS"), measData, dMax, measSpace, measScale);
	}

	/**
	 * Copies profileID into a new profile, binds a free measurement dataname and writes the
	 * attributes with MODE_DUPLICATE and the goal. It then copies the source's measured curves and
	 * Dmax into the new measurement. Unlike createCalibrationSet, it does not call apply.
	 */
	public CBFlamingoKey  duplicateCalibrationSet(String desc,String profileID,float[][] goalData,float[] dMax,String[] attrList,int measScale)throws Exception {
		String originalName=mAPI.getProperty("ICC.OUTPUT."+profileID+".DESC");
		CBFlamingoKey newKey=  mAPI.createICCProfile(new CBFlamingoKey("OUTPUT"), desc, originalName, null, new CBFlamingoKey(profileID));
		String measDataName=getUnAssociatedMeasDataName();
		mAPI.setProperty("ICC.OUTPUT."+newKey.getKey()+".MEAS", measDataName);
		setMeasAttributes(mAPI.getProperty("ICC.OUTPUT."+newKey.getKey()+".MEAS"),attrList, MODE_DUPLICATE);
		setGoalData(mAPI.getProperty("ICC.OUTPUT."+newKey.getKey()+".GOAL"), goalData, dMax, attrList, measScale);
		String maesID = mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS");
		cleanUpCalibMeasData();
		// The load replaces m_CalibDmaxMeasList with the source's currentmax, which the next line
		// writes into the copy.
		loadMeasCalibData(maesID);
		setMeasData(mAPI.getProperty("ICC.OUTPUT."+newKey.getKey()+".MEAS"), m_CalibMeasDataTable, m_CalibDmaxMeasList, 0, 2);
		return newKey ;
	}

	public void deleteCalibrationSet(String profileID) throws Exception{
		mAPI.deleteICCProfile(new CBFlamingoKey(profileID));

	}

	public void getPrintInfo(){
	
	}
	
	/**
	 * Both printing methods pass their arguments unchanged to printMeasPage.
	 */
	public void getPrintMeasurementData(CBFlamingoKey tInstrKey,String sPageType, CBFlamingoKey tDatanameKey,Vector tPPDOpts, Vector tPrintOpts) throws CBFlamingoAPIException {
		mAPI.printMeasPage( tInstrKey, sPageType, tDatanameKey, tPPDOpts, tPrintOpts);
	}

	public void printPage(CBFlamingoKey tInstrKey, String sPageType, CBFlamingoKey tDatanameKey, Vector tPPDOpts, Vector tPrintOpts) throws CBFlamingoAPIException {
		mAPI.printMeasPage(tInstrKey, sPageType, tDatanameKey, tPPDOpts, tPrintOpts);
	}

	/**
	 * The reset first makes fields the goal lacks read as -1. The returned table is the shared
	 * field.
	 */
	public float[][] getCalibrationGoalData(String profileID) throws Exception {
		String goalID = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
		cleanUpCalibGoalData();
		loadGoalCalibData(goalID);
		return m_CalibGoalDataTable;
	}
	
	public float[][] getCalibrationMeasData(String profileID) throws Exception {
		String maesID = mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS");
		cleanUpCalibMeasData();
		loadMeasCalibData(maesID);
		return m_CalibMeasDataTable;
	}
	
	/**
	 * loadGoalCalibData replaces the Dmax array with the goal's currentmax, so the -1 values
	 * remain only if the load throws before that. The load also refills m_CalibGoalDataTable.
	 */
	public float[] getCalibrationGoalDmax(String profileID) throws Exception {
		String goalID = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
		cleanUpCalibGoalDMax();
		loadGoalCalibData(goalID);
		return m_CalibDmaxGoalList;
	}

	/**
	 * Same pattern on the measurement side. The load also rewrites m_CalibMeasDataTable without
	 * resetting it first.
	 */
	public float[] getCalibrationMeasDmax(String profileID) throws Exception {
		String maesID = mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS");
		cleanUpCalibMeasDMax();
		loadMeasCalibData(maesID);
		return m_CalibDmaxMeasList;
	}

	/**
	 * Expects the goal to carry an attribute array; a null one throws NullPointerException, unlike
	 * getMeasAttributeList.
	 */
	public String[] getCalibAttributeList(String profileID) throws Exception {
		CBFlamingoKey flamKey = new CBFlamingoKey(mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL"));
		CBFlamingoData tData = mAPI.loadGoalData(flamKey, null);
		s_color_dataset tDataSet = tData.getData();
		byte[][] attributes = tDataSet.attributes;
		String[] attrList = new String[attributes.length];
		for(int i = 0; i < attributes.length; i++){
			attrList[i] = ByteUtil.bytesToString(attributes[i]);
		}

		return attrList;
	}


	/**
	 * Loads the plug-in by spec and, when it is a service, initializes it with this manager's
	 * container, server and channel. activate is then called on whatever m_ClrEditor holds.
	 */
	public void launchColorEditor()throws Exception{
		EFPlugInIntf intf = m_container.loadPlugIn(new EFPlugInSpec("ICME", "SVCU"));
		if (intf instanceof EFServiceIntf) {
			m_ClrEditor = (EFServiceIntf)intf;
			// Initialize the color editor service UI.
			m_ClrEditor.initialize(m_container, m_server, m_channel);
		}
		m_ClrEditor.activate(true, null);
	}


	 public void setDefaultCalibrationSet(String profileID) throws Exception{
		 mAPI.setProperty("SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE",profileID);
	 }

	 /**
	  * Returns null when the lookup fails or no profile matches the current ID.
	  */
	 public String getDefaultProfileName(){
		 try {
			String profileID=mAPI.getProperty("SYSTEM.SETTINGS.CURRENT.OUTPUTPROFILE");
			return this.getCalSetName(profileID);
		} catch (Exception e) {
			System.out.println("Exception in getDefaultProfileName");
		}
		return null;
	 }
	 
	 public Vector getAllDevices(){
		 return mDoc.getMeasMethodNames();		 
	 }


	 /**
	  * Wraps four density curves in a data container: an info part, one spline set with a spline
	  * per channel, and DMAX and ODMX parts filled from aDmax. isPercent selects meas space 1000
	  * and divides Y by 100; otherwise meas space 101 is used and Y is kept as given. aDmax needs
	  * at least four entries, since makeSpline reads aDmax[0..3].
	  */
	 public EFDataContainer densityDataToDataContainer(float[][] aData, float[] aDmax, boolean isPercent) throws Exception{

		 //Creating the tServiceDataSpec
		 EFDataSpec tMeasSpec = new EFDataSpec("MEAS_Eye1",300);
		 EFDataContainer harmonyMeasData = new EFDataContainer(tMeasSpec);

		 //Adding the CBMeasInfoDataPart to tServiceData. This part defines sourceSpace and measSpace.
		 CBMeasInfoDataPart tMIPart=new CBMeasInfoDataPart();
		 tMIPart.setSourceSpace(100);
		 if(isPercent)
			tMIPart.setMeasSpace(1000);
		 else
			tMIPart.setMeasSpace(101);
		 tMIPart.setWhitePoint(0,96.42);
		 tMIPart.setWhitePoint(1,100.0);
		 tMIPart.setWhitePoint(2,82.49);
		 tMIPart.setMeasScale(2);
		 tMIPart.setComment("");
		 tMIPart.setDescription("EFI Spectrometer ES-1000");
		 tMIPart.setInstr("INSTR_GR_EFIEYE1");
		 tMIPart.setDataType(0);
		 tMIPart.setDataStyle(0);
		 harmonyMeasData.addDataPart(tMIPart);

		 // Adding the MSPL part to tServiceData.
		 CBMeasSplineDataPart tSplineDataPart=new CBMeasSplineDataPart();
		 CBServerSplineSet tSplineSet=new CBServerSplineSet(100);

		 for(int i = 0; i < 4; i++){
				 tSplineSet.addSpline(makeSpline(i, aData, isPercent, aDmax[i]));
		 }

		 tSplineDataPart.addSplineSet(tSplineSet);
		 harmonyMeasData.addDataPart(tSplineDataPart);

		 // Adding the DMAX and ODMX parts to tServiceData. 	
		 CBDMaxDataPart tDMaxPart=new CBDMaxDataPart(100);
		 CBOrigDMaxDataPart tOrigDMaxPart=new CBOrigDMaxDataPart(100);
		 int iCurvesCnt=tSplineSet.getNumSplines();

		 // Every aDmax entry is added, so an array longer than four gives more Dmax values than
		 // splines.
		 for(int iCurve=0;iCurve<aDmax.length;iCurve++){
			 tDMaxPart.addValue(aDmax[iCurve]);
			 tOrigDMaxPart.addValue(aDmax[iCurve]);
		 }
		 harmonyMeasData.addDataPart(tDMaxPart);
		 harmonyMeasData.addDataPart(tOrigDMaxPart);

		 return harmonyMeasData;
	 }

	 /**
	  * Spline IDs are 1-based, so channel 0 gets ID 1. Only fields with y >= 0 become points, with
	  * X taken from LINEAR_XVAL_TABLE. In percent mode, y = 45 at X 0.5 becomes the point (0.5,
	  * 0.45) under a max Y of 1.0.
	  */
	 private CBServerSpline makeSpline(int colorID, float[][] aData, boolean isPercent, float dMax){

		 CBServerSpline tSpline = new CBServerSpline(colorID + 1); 
		 if(isPercent)
			 tSpline.setMaxY(1.0);
		 else
			 tSpline.setMaxY(dMax);

		 for(int i = 0; i < DICalibMainFrame.getNumberOfFields() ; i++){          	
			 float y = aData[colorID][i];
			 if(y >= 0){
				 float x = (float)LINEAR_XVAL_TABLE[i];
				 if(isPercent)
					 tSpline.addPoint(new CBServerPoint(x, y/100));
				 else
					 tSpline.addPoint(new CBServerPoint(x, y));
			 }
		 }
		 return tSpline;
	 }

	 /**
	  * Builds a fresh colour editor and document on every call, gives the document the goal and
	  * measured containers, and returns the curve view after one refresh. isDot selects DOT mode,
	  * otherwise DENSITY.
	  */
	 public JComponent getDICalibMeasVsGoalGraphComponent(EFDataContainer measData, EFDataContainer goalData, boolean isDot) throws Exception{
		 CEColorEditor colorEditor = new CEColorEditor();
		 colorEditor.initialize(m_container, m_server, m_channel);
		 CEDoc tDoc = new CEDoc(colorEditor,m_container, m_server, m_channel);
		 tDoc.setDICalib(true);
		 tDoc.setDIGoalDataContainer(goalData);
		 tDoc.setDIMeasDataContainer(measData);
		 if(isDot)
			 tDoc.setGraphMode("DOT");
		 else
			 tDoc.setGraphMode("DENSITY");
		 CECurvilinear ce = new CECurvilinear(tDoc);
		 ce.updateAllViews();
		 return ce;
	 }


	 /**
	  * Passes the elements of the profile's measurement dataset to CBFlamMeasDataUtils on
	  * m_channel and returns the info part it finds.
	  */
	 public CBMeasInfoDataPart getCalibMeasInfoDataPart(String profileID)throws Exception{
		 CBFlamMeasDataUtils tDataUtil = new CBFlamMeasDataUtils(m_channel, "xyz");
		 CBFlamingoKey flamKey = new CBFlamingoKey(mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS"));
		 CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		 Vector tDataList = tData.toVector();
		 Enumeration tEnum = tDataList.elements();
		 return tDataUtil.getMeasInfoPart(tEnum);
	 }

	 /**
	  * Returns the localized instrument name of the profile's measurement, or an empty string when
	  * any step fails.
	  */
	 public String getMeasuredInstrument(String profileID){
		 String instrument="";
		 try {
			 CBFlamingoKey flamKey = new CBFlamingoKey(mAPI.getProperty("ICC.OUTPUT."+profileID+".MEAS"));
			 CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
			 s_color_dataset tDataSet = tData.getData();		 
			 instrument=mAPI.getLocalizedString(ByteUtil.bytesToString(tDataSet.instrument));
		} catch (Exception e) {
			System.out.println("Exception in getMeasuredInstrument :");			
		}
		return instrument;
	 }
	 
	 /**
	  * Same extraction as getCalibMeasInfoDataPart, for a linearization slot's measurement
	  * dataset.
	  */
	 public CBMeasInfoDataPart getLinearMeasInfoDataPart(String aLinID)throws Exception{
		 CBFlamMeasDataUtils tDataUtil = new CBFlamMeasDataUtils(m_channel, "xyz");
		 CBFlamingoKey flamKey = new CBFlamingoKey(mAPI.getProperty("LINEARIZATION."+aLinID+".MEAS"));
		 CBFlamingoData tData = mAPI.loadMeasFromDataname(flamKey);
		 Vector tDataList = tData.toVector();
		 Enumeration tEnum = tDataList.elements();
		 return tDataUtil.getMeasInfoPart(tEnum);
	 }
	 
	 /**
	  * Scans the goal attributes in order and stops at the first PRESS_TYPE entry, returning its
	  * value; an empty attribute list gives null. An attribute without '=' throws
	  * StringIndexOutOfBoundsException to the caller.
	  */
	 public String getPressType(String profileID) throws CBFlamingoAPIException{
			String tmp = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
			CBFlamingoKey flamKey = new CBFlamingoKey(tmp);
			CBFlamingoData tData = mAPI.loadGoalData(flamKey, null);
			s_color_dataset tDataSet = tData.getData();
			byte[][] attrs = tDataSet.attributes;
			String tmpArray[] = new String[attrs.length];
			String key = null;
			String value = null;
			int index;
			for(int i =0 ;i <attrs.length; i++){
				tmpArray[i] = ByteUtil.bytesToString(attrs[i]);
				index = tmpArray[i].indexOf("=");
				key = tmpArray[i].substring(0, index);
				value = tmpArray[i].substring(index+1);
				if(key.equalsIgnoreCase("PRESS_TYPE"))
					break;
			}
			return value;
		}

		/**
		 * Collects the press type of every profile except those whose value is 22. A profile that
		 * fails, including one whose press type is null, is printed and skipped. getPressType runs
		 * twice for each profile that is kept.
		 */
		public ArrayList getPressTypeList() throws CBFlamingoAPIException {
			HashMap tMap = getCalibKeyValueList();
			ArrayList al = new ArrayList();
			Set profileKeySet = tMap.keySet();
			Iterator itr = profileKeySet.iterator();
			String tmp= null;
			while(itr.hasNext()){
				tmp=(String) itr.next();
				try{
					String pressType = getPressType(tmp);
					if(!pressType.equals("22"))
						al.add(getPressType(tmp));
				} catch (Exception e){
					System.out.println("exception in geting press list");		
				}
			}
			return al;
		}

		/**
		 * Scans the goal attributes in order. A LINEARIZATION entry other than NONE ends the scan
		 * with null, a PLATETYPE entry ends it with its value, and any other entry resets the
		 * value to null. So LINEARIZATION=NONE followed by PLATETYPE=P gives P, while no PLATETYPE
		 * entry gives null.
		 */
		public String getPlateTypeNoneLnr(String profileID) throws CBFlamingoAPIException{
			String tmp = mAPI.getProperty("ICC.OUTPUT."+profileID+".GOAL");
			CBFlamingoKey flamKey = new CBFlamingoKey(tmp);
			CBFlamingoData tData = mAPI.loadGoalData(flamKey, null);
			s_color_dataset tDataSet = tData.getData();
			byte[][] attrs = tDataSet.attributes;
			String tmpArray[] = new String[attrs.length];
			String key = null;
			String value = null;
			int index;
			for(int i =0 ;i <attrs.length; i++){
				tmpArray[i] = ByteUtil.bytesToString(attrs[i]);
				index = tmpArray[i].indexOf("=");
				key = tmpArray[i].substring(0, index);
				value = tmpArray[i].substring(index+1);
				if(key.equalsIgnoreCase("LINEARIZATION") && !value.equalsIgnoreCase("NONE") ) {
					value = null;
					break;
				}else if(key.equalsIgnoreCase("PLATETYPE"))
					break;
				else
					value=null;
			}
			return value;
		}

		/**
		 * Appends to plateList, in place, the plate type of each profile that getPlateTypeNoneLnr
		 * accepts, and returns the same list. Profiles that fail are printed and skipped.
		 */
		public ArrayList updatePlateTypeList(ArrayList plateList) throws CBFlamingoAPIException{
			HashMap tMap = getCalibKeyValueList();
			Set profileKeySet = tMap.keySet();
			Iterator itr = profileKeySet.iterator();
			String tmp= null;
			while(itr.hasNext()){
				tmp=(String) itr.next();
				try{
					String sPlateType  = getPlateTypeNoneLnr(tmp);
					if(sPlateType !=null)
						plateList.add(sPlateType);
				} catch (Exception e){
					System.out.println("exception in geting plate list");		
				}
			}
			return plateList;
		}

	/**
	 * Reads the first spline set of the MSPL part into a table of Y values, one row per spline,
	 * and drops the X values. The column count comes from spline 0, so every other spline needs at
	 * least that many points. A missing part or an empty set throws EFDataPartException with code
	 * 10800.
	 */
	public float[][] convertEFContainerIntoDataSet(EFDataContainer aData) throws Exception {
		float[][] tData = null;
		CBSplineDataPart srvsplpart = (CBSplineDataPart) aData.findDataPart("MSPL");
		if (srvsplpart == null)
			throw new EFDataPartException(null, 10800, null,
					"");
		if (srvsplpart.getNumSplineSets() < 1)
			throw new EFDataPartException(null, 10800, null,
					"");
		CBServerSplineSet srvsplset = srvsplpart.getSplineSetAt(0);
		int numOfSplines = srvsplset.getNumSplines();
		int numOfPoints = srvsplset.getSplineAt(0).getNumPoints();
		tData = new float[numOfSplines][numOfPoints];
		CBServerPoint pt = null;
		for( int i =0 ;i < numOfSplines;i++) {
			for (int j = 0; j < numOfPoints; j++) {
				pt =srvsplset.getSplineAt(i).getPointAt(j);
				tData[i][j]=(float)pt.getValueY();
			}
		}
		return tData;
	}


	/**
	 * Returns the first four values of the DMAX part as floats. A missing part throws
	 * EFDataPartException with code 10800.
	 */
	public float[] getDMAXPart(EFDataContainer aData) throws EFDataPartException{
		float[] dmax = new float[4];
		CBDMaxDataPart dmaxset = (CBDMaxDataPart) aData.findDataPart("DMAX");
		if (dmaxset == null)
			throw new EFDataPartException(null, 10800, null,
					"");
		for(int i =0 ;i < 4;i++) 
			dmax[i]=(float)dmaxset.getValueAt(i);
		return dmax;		
	}
	
	/** Sets the passed instrument as the one to get used by the application*/
	public void setInstrument(String instrument){
		// Stores the raw name first, then replaces it with the document's key for that name. If
		// the lookup gives null, CCDot4 and Custom are mapped to their instrument keys and looked
		// up again; other names are looked up a second time unchanged. On an exception, the field
		// keeps whatever was assigned last, which may be the raw name.
		m_Instrument = instrument;
		try {
			m_Instrument = mDoc.getInstrumentKey(instrument);
			if(m_Instrument == null){
				if(instrument.equals("CCDot4"))
					instrument = "INSTR_GR_CCDOT4_MEAS";
				else if(instrument.equals("Custom"))
					instrument = "INSTR_CUSTOM";
				m_Instrument = mDoc.getInstrumentKey(instrument);
			}
		} catch (Exception e) {
			System.out.println("Exception in setInstrument");
		}
	}
	
	/**
	 * Writes the screening settings to the LINEARIZATION.<aLinID>.* properties that
	 * getScreeningData reads back. The seven basic values are always written. LPIN and COARSE are
	 * written only under hybrid FM and only when non-null. Angle and hybrid spot entries are
	 * written only when non-null, so a null entry keeps the stored property.
	 */
	public void setScreeningData(String aLinID, DINewScreeningData aData) throws Exception {
		mAPI.setProperty("LINEARIZATION."+aLinID+".RESOLUTION", aData.getResolution());
		mAPI.setProperty("LINEARIZATION."+aLinID+".LPI", aData.getFrequency());
		mAPI.setProperty("LINEARIZATION."+aLinID+".SPOTSHAPE", aData.getDotType());
		mAPI.setProperty("LINEARIZATION."+aLinID+".MINDOTSIZE", aData.getDotSize());
		mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSETTING", aData.getHybrid());
		mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENMETHOD", aData.getScreeningMethod());
		mAPI.setProperty("LINEARIZATION."+aLinID+".TEXTLINEART", aData.getTextLineArt());
		if(isHybridFMConfigured()){
			String lpi = aData.getLPIForDpi();
			if(lpi != null)
				mAPI.setProperty("LINEARIZATION."+aLinID+".LPIN", lpi);
			String coarseness = aData.getCoarseness();
			if(coarseness != null)
				mAPI.setProperty("LINEARIZATION."+aLinID+".COARSE", coarseness);
		}
		// FORCESOLIDCOLORS and the slope share one try: if the first write fails, the slope is not
		// written, and neither failure stops the rest.
		try{
			mAPI.setProperty("LINEARIZATION."+aLinID+".FORCESOLIDCOLORS", aData.getForceSolidColors());
			// The slope is keyed by dot type, as in SLOPE.ROUND, so each shape keeps its own
			// value.
			if(aData.getCustomSlopeValue() != null)
				mAPI.setProperty("LINEARIZATION."+aLinID+".SLOPE."+aData.getDotType(), aData.getCustomSlopeValue());
		}catch (Exception e) {}
		String tmp[] = aData.getScreenAngle_Process();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.CYAN", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.MAGENTA", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.YELLOW", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.BLACK", tmp[3]);
		
		tmp = aData.getScreenAngle_Spot1to4();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT1", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT2", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT3", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT4", tmp[3]);
		
		tmp = aData.getScreenAngle_Spot5to8();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT5", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT6", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT7", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT8", tmp[3]);
		
		tmp = aData.getScreenAngle_Spot9to12();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT9", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT10", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT11", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT12", tmp[3]);
		
		tmp = aData.getScreenAngle_Spot13to16();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT13", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT14", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT15", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT16", tmp[3]);
		
		tmp = aData.getHybrid_Spot1to4();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT1", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT2", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT3", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT4", tmp[3]);
		
		tmp = aData.getHybrid_Spot5to8();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT5", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT6", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT7", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT8", tmp[3]);
		
		tmp = aData.getHybrid_Spot9to12();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT9", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT10", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT11", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT12", tmp[3]);
		
		tmp = aData.getHybrid_Spot13to16();
		if(tmp[0] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT13", tmp[0]);
		if(tmp[1] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT14", tmp[1]);
		if(tmp[2] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT15", tmp[2]);
		if(tmp[3] != null)
			mAPI.setProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT16", tmp[3]);
	}
	
	/**
	 * Reads back the properties written by setScreeningData, then attaches the default slope and
	 * slope range of every spot shape in the template. Failures in the slope and solid-colour
	 * reads and in the shape maps are ignored; any other read failure propagates.
	 */
	public DINewScreeningData getScreeningData(String aLinID) throws Exception{
		DINewScreeningData mScreeningData = new DINewScreeningData();
		String tmp[] = new String[4];
		
		mScreeningData.setResolution(mAPI.getProperty("LINEARIZATION."+aLinID+".RESOLUTION"));
		mScreeningData.setFrequency(mAPI.getProperty("LINEARIZATION."+aLinID+".LPI"));
		String spotShape = mAPI.getProperty("LINEARIZATION."+aLinID+".SPOTSHAPE");
		mScreeningData.setDotType(spotShape);
		mScreeningData.setDotSize(mAPI.getProperty("LINEARIZATION."+aLinID+".MINDOTSIZE"));
		mScreeningData.setHybrid(mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSETTING"));
		mScreeningData.setScreeningMethod(mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENMETHOD"));
		mScreeningData.setTextLineArt(mAPI.getProperty("LINEARIZATION."+aLinID+".TEXTLINEART"));
		if(isHybridFMConfigured()){
			mScreeningData.setLPIForDpi(mAPI.getProperty("LINEARIZATION."+aLinID+".LPIN"));
			mScreeningData.setCoarseness(mAPI.getProperty("LINEARIZATION."+aLinID+".COARSE"));
		}
		try{
			mScreeningData.setCustomSlopeValue(mAPI.getProperty("LINEARIZATION."+aLinID+".SLOPE."+spotShape));
			mScreeningData.setForceSolidColors(mAPI.getProperty("LINEARIZATION."+aLinID+".FORCESOLIDCOLORS"));
		}catch (Exception e) { }
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.CYAN");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.MAGENTA");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.YELLOW");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.BLACK");
		mScreeningData.setScreenAngle_Process(tmp);
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT1");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT2");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT3");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT4");
		mScreeningData.setScreenAngle_Spot1to4(tmp);
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT5");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT6");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT7");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT8");
		mScreeningData.setScreenAngle_Spot5to8(tmp);
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT9");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT10");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT11");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT12");
		mScreeningData.setScreenAngle_Spot9to12(tmp);
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT13");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT14");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT15");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".SCREENANGLE.SPOT16");
		mScreeningData.setScreenAngle_Spot13to16(tmp);

		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT1");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT2");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT3");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT4");
		mScreeningData.setHybrid_Spot1to4(tmp);

		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT5");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT6");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT7");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT8");
		mScreeningData.setHybrid_Spot5to8(tmp);
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT9");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT10");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT11");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT12");
		mScreeningData.setHybrid_Spot9to12(tmp);
		
		tmp[0] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT13");
		tmp[1] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT14");
		tmp[2] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT15");
		tmp[3] = mAPI.getProperty("LINEARIZATION."+aLinID+".HYBRIDSPOTSETTING.SPOT16");
		mScreeningData.setHybrid_Spot13to16(tmp);
		//Populating slope Range and Default value
		try {
			ArrayList al = new ArrayList(mAPI.getList(this.SPOTSHAPE_KEY));
			for(int i = 0; i <al.size();i++){
				mScreeningData.mDotType_SlopeMap.put(al.get(i), mAPI.getProperty("LINEARIZATION.TEMPLATE.SLOPEDEFAULT."+((String)al.get(i))));
			}
			al = new ArrayList( mAPI.getList( this.SPOTSHAPE_KEY ) );
			for(int i = 0; i <al.size();i++){
				mScreeningData.mDotType_SlopeRangeMap.put(al.get(i), new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.SLOPERANGE."+((String)al.get(i)))));
			}
			return mScreeningData;
		} catch (Exception e) {
		}
		return mScreeningData;
	}
	
	/**
	 * Returns a map from shape to default slope. On failure, whatever was added so far is
	 * returned.
	 */
	public HashMap getDefaultValuesOfDotShope() {
		HashMap map=new HashMap();
		try {
			ArrayList al = new ArrayList(mAPI.getList(SPOTSHAPE_KEY));
			for(int i = 0; i <al.size();i++){
				map.put(al.get(i), mAPI.getProperty("LINEARIZATION.TEMPLATE.SLOPEDEFAULT."+((String)al.get(i))));
			}
			return map;
		} catch (Exception e) {
			System.out.println("Exception"+e.getMessage());
		}
		return map;
	}
	
	/**
	 * Returns the defaults in the order of the SCREENANGLEDEFAULT list; getNoneScreeningData
	 * relies on that order for entries 0 to 19. Returns null on failure.
	 */
	public String[] getDefaultScreenAngleSettings(){
		String[] defaultValues=null;
		try {
			ArrayList al = new ArrayList(mAPI.getList(SCREENANGLEDEFAULT_KEY));
			defaultValues= new String[al.size()];
			for(int i = 0; i < al.size(); i++){
				defaultValues[i]=mAPI.getProperty(SCREENANGLEDEFAULT_KEY+"."+((String)al.get(i)));
			}
			return defaultValues;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return defaultValues;
	}
	
	public ArrayList getScreenAngleRange(String key) throws CBFlamingoAPIException {
			return new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.SCREENANGLERANGE."+key));
	}
	
	/**
	 * True when the template's SCREENMETHOD list contains EXTERNAL, compared case-sensitively.
	 * Each call fetches the list again.
	 */
	public boolean isHybridFMConfigured() throws CBFlamingoAPIException {
		ArrayList list  = new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.SCREENMETHOD"));
		if(list.contains("EXTERNAL"))
			return true;
		return false;
	}

	/**
	 * Same test for the HYBRID entry of the SCREENMETHOD list.
	 */
	public boolean isHybridAMConfigured() throws CBFlamingoAPIException {
		ArrayList list  = new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.SCREENMETHOD"));
		if(list.contains("HYBRID"))
			return true;
		return false;
	}
	
	/**
	 * FACTORY or YES, in any case, locks a profile. A missing value, any other value or a failed
	 * read counts as unlocked.
	 */
	public boolean isProfileLocked(String profileId){
		try {
			String lockValue =mAPI.getProperty("ICC.OUTPUT."+profileId+".LOCKED");
			if(lockValue==null){
				return false;
			}else if(lockValue.equalsIgnoreCase("FACTORY")||lockValue.equalsIgnoreCase("YES")){
				return true;
			}
		} catch (Exception e) {
			System.out.println("Exception in isProfileLocked");
		}
		return false;
	}

	/**
	 * Falls back to 150 only when the API throws; a non-numeric value throws NumberFormatException
	 * to the caller.
	 */
	public int getExternalMin() {
		try {
			return Integer.parseInt(mAPI.getProperty(HYBRID_FM_LPI_MIN));
		} catch ( CBFlamingoAPIException e) {
                System.err.println("Exception in fetching external min:");
		}
		return 150;
	}

	/**
	 * Falls back to 600 only when the API throws; a non-numeric value throws NumberFormatException
	 * to the caller.
	 */
	public int getExternalMax() {
		try {
			return Integer.parseInt(mAPI.getProperty(HYBRID_FM_LPI_MAX));
		} catch (CBFlamingoAPIException e) {
              System.err.println("Exception in fetching external max:");
		}
		return 600;
	}
	/**
	 * Collects the choice lists for the screening UI, plus the hybrid FM LPI and coarseness lists
	 * when that method is configured. Spot shape ELIPSE is left out of both slope maps, unlike in
	 * getScreeningData. A failure while the maps are filled is ignored, and the lists already set
	 * are returned.
	 */
	public DINewScreeningData getScreeningDataList() throws Exception{
		DINewScreeningData mScreeningData = new DINewScreeningData();
		String tmp[] = new String[4];
		
		mScreeningData.setResolutionList(new ArrayList(mAPI.getList(this.RESOLUTION_KEY)));
		mScreeningData.setFrequencyList(new ArrayList(mAPI.getList(this.LPI_KEY)));
		mScreeningData.setDotTypeList(new ArrayList(mAPI.getList(this.SPOTSHAPE_KEY)));
		mScreeningData.setDotSizeList(new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.MINDOTSIZE")));
		mScreeningData.setHybridList(new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.HYBRIDSETTING")));
		if(isHybridFMConfigured()){
			ArrayList lpiList  =getHybridLPIList(); 
			mScreeningData.setHybridLPIList(lpiList);
			mScreeningData.setCoarsenessList(getCoarsenessList());
			
		}
		try{
			ArrayList al = new ArrayList(mAPI.getList(this.SPOTSHAPE_KEY));
			for(int i = 0; i <al.size();i++){
				if(!((String)al.get(i)).equalsIgnoreCase("ELIPSE"))
					mScreeningData.mDotType_SlopeMap.put(al.get(i), mAPI.getProperty("LINEARIZATION.TEMPLATE.SLOPEDEFAULT."+ ((String)al.get(i))));
			}
			al = new ArrayList( mAPI.getList( this.SPOTSHAPE_KEY ) );
			for(int i = 0; i <al.size();i++){
				if(!((String)al.get(i)).equalsIgnoreCase("ELIPSE")){
				mScreeningData.mDotType_SlopeRangeMap.put(al.get(i), new ArrayList(mAPI.getList("LINEARIZATION.TEMPLATE.SLOPERANGE."+((String)al.get(i)))));
				}
			}
			return mScreeningData;
		} catch (Exception e) {
		}
		return mScreeningData;
		
	}
}
