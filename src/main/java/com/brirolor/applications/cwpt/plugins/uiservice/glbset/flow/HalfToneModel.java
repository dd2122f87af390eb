package com.brirolor.applications.cwpt.plugins.uiservice.glbset.flow;

import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamingoAPIException;
import com.brirolor.applications.cwpt.plugins.server.flamingo.FieryGASetupAPI;
import com.brirolor.applications.cwpt.plugins.uiservice.glbset.GLDoc;

import java.util.HashMap;
import java.util.Vector;

/**
 * Model for HalfTone Setup TabComposite
 *
 */

public class HalfToneModel {

	class HalfToneDataObject {
		ColorantObject colObj;
		String hTName;
		String hTType;
		String mDotShape;
		String defaultDotShape;
		String dotShapePSFunc;
		String dotShapePSFuncAtSrvr;
		boolean isLinkWithEnabled = false;
		Vector colObjs = new Vector();

		HalfToneDataObject(int numColorants) {
			// One ColorantObject per colorant; colObj ends up referring to the last one created.
			for (int i = 0; i < numColorants; i++) {
				colObj = new ColorantObject();
				colObjs.addElement(colObj);
			}
		}

		public String getHTName() {
			return hTName;
		}

		public String getHTType() {
			return hTType;
		}

		private String getDotShape() {
			return mDotShape;
		}

		private void setHTName(String name) {
			this.hTName = name;
		}

		private void setHTType(String type) {
			hTType = type;
		}

		private void setDotShape(String shape) {
			mDotShape = shape;
		}

		private String getDefaultDotShape() {
			return defaultDotShape;
		}

		private void setDefaultDotShape(String shape) {
			defaultDotShape = shape;
		}

		public void setColorantAt(int index, ColorantObject co) {
			colObjs.setElementAt(co, index);
		}

		private ColorantObject getColorantAt(int index) {
			return (ColorantObject) colObjs.elementAt(index);
		}

		private String getDotShapePSFunc() {
			return dotShapePSFunc;
		}

		private void setDotShapePSFunc(String expression) {
			dotShapePSFunc = expression;
		}

		private void setLinkwithState(boolean state) {
			isLinkWithEnabled = state;
		}

		private boolean getLinkwithState() {
			return isLinkWithEnabled;
		}

		private void backupPSFunc(String psFunc) {
			dotShapePSFuncAtSrvr = psFunc;
		}

		private String getCurrentPSFuncAtSrvr() {
			return dotShapePSFuncAtSrvr;
		}

		public boolean compareCaD() {
			if (mDotShape != null && mDotShape.equals(mDoc.localize(defaultDotShape))) {
				result1 = true;
			} else {
				result1 = false;
			}
			return result1;
		}

	}

	class ColorantObject {
		int angle;
		int defaultAngle;
		int frequency;
		int defaultFrequency;
		int freqRange[];

		public int getAngle() {
			return angle;
		}

		public int getFrequency() {

			return frequency;
		}

		public void setAngle(int angle) {
			this.angle = angle;
		}

		public void setFrequency(int frequency) {
			this.frequency = frequency;
		}

		public int getDefaultAngle() {
			return defaultAngle;

		}

		public int getDefaultFrequency() {
			return defaultFrequency;

		}

		private void setDefaultAngle(int angle) {
			defaultAngle = angle;
		}

		private void setDefaultFreq(int freq) {
			defaultFrequency = freq;
		}

	}

	GLDoc mDoc;

	FieryGASetupAPI mAPI;

	private int mHalfToneCount;

	private int mNumColorants = 4;

	private Vector mColorants;

	private HalfToneDataObject htObj;

	Vector defaultHTData;

	Vector currentHTData;

	String dotShapeDesc[];

	HalfToneServerHandler handler;

	HashMap dotShapeTable;

	static boolean result;

	static boolean result1;

	private final String defaultFunction = "{  % dot\n" + " abs exch abs\n" + " 2 copy add 1 gt\n" + " { 1. sub dup mul exch 1. sub dup mul add 1. sub }\n"
			+ " { dup mul exch dup mul add 1. exch sub }\n" + " ifelse\n" + " }";

	private String customFunction = "{  % dot\n" + " abs exch abs\n" + " 2 copy add 1 gt\n" + " { 1. sub dup mul exch 1. sub dup mul add 1. sub }\n"
			+ " { dup mul exch dup mul add 1. exch sub }\n" + " ifelse\n" + " }";

	private String lineFunction = "{  % line\n" + " pop abs 1.0 exch sub\n" + " }";

	private String ellipseFunction = "{  % ellipse\n" + " 1.3 div dup mul\n" + " exch dup mul add\n" + " 1 exch sub\n" + " }";

	private String dotFunction = "{  % dot\n" + " abs exch abs\n" + " 2 copy add 1 gt\n" + " { 1. sub dup mul exch 1. sub dup mul add 1. sub }\n"
			+ " { dup mul exch dup mul add 1. exch sub }\n" + " ifelse\n" + " }";

	private String sqrFunction = "{  % square\n" + " abs exch abs\n" + " 2 copy lt\n" + " { exch }\n" + " if\n" + " pop 1 exch sub\n" + " }";

	public final String PROP_SETTINGS_NAME = "NAME";

	private boolean isLinkwithKeyAvailable = true;

	/**
	 * Sized for the 400x400 preview grid, 160000 entries; validateHalfToneFunc replaces it with
	 * the server's result.
	 */
	private int imageBuffer[] = new int[160000];

	public HalfToneModel(GLDoc aDoc) {

		mDoc = aDoc;

		handler = new HalfToneServerHandler(aDoc);

		currentHTData = new Vector();

		// Load errors are swallowed; the count is then cut to the sets the model actually holds.
		try {

			if (handler.isHalfToneSupported())
				loadFromModel(false);

		} catch (Exception e) {
			System.out.println("Exception in Halftone model");
			mHalfToneCount = currentHTData.size();

		}

	}

	/**
	 * load data from the api
	 * 
	 * @throws CBFlamingoAPIException
	 */
	public void loadFromModel(boolean isUpdate) throws CBFlamingoAPIException {

		if (isUpdate) {
			handler.initGASetupAPI(mDoc);

		}

		if (!isUpdate) {
			mHalfToneCount = handler.getHalfToneCount();

			dotShapeDesc = handler.getAvailableDotShapes();

			checkAndLoadPSFuncs();

		}

		// With isUpdate false the set objects and their defaults are created; with true the
		// existing objects are reused and only current values are reloaded, keeping the count, dot
		// shapes and defaults.
		for (int i = 1; i <= mHalfToneCount; i++) {

			if (!isUpdate) {
				htObj = new HalfToneDataObject(mNumColorants);

				currentHTData.addElement(htObj);

				loadDefaultDataForHT(htObj, i);
			}

			else
				htObj = (HalfToneDataObject) currentHTData.elementAt(i - 1);

			loadCurrentDataForScreen(htObj, i);

		}
	}

	/*
	 * request PSfunctions for custom dots from the server and over ride default
	 * functions
	 */
	private void checkAndLoadPSFuncs() {

		try {

			// Server functions replace the built-in ones by shape name; on a server error the
			// built-in ones stay.
			if (handler.isDotFunctionDefined()) {
				for (int i = 0; i < (dotShapeDesc.length - 1); i++) {
					String psFunc = handler.getPSFuncForDotShape(dotShapeDesc[i]);
					if (dotShapeDesc[i].equals("LINE"))
						lineFunction = psFunc;
					else if (dotShapeDesc[i].equals("ELLIPSE"))
						ellipseFunction = psFunc;
					else if (dotShapeDesc[i].equals("ROUND"))
						dotFunction = psFunc;
					else if (dotShapeDesc[i].equals("SQUARE"))
						sqrFunction = psFunc;
				}

			}

		} catch (CBFlamingoAPIException e) {

		}

	}

	/*
	 * Returns available dot shapes
	 */
	public String[] getAvailableDotShapes() {

		return dotShapeDesc;
	}

	/*
	 * get user understandable dot shape descriptions of all dot shapes
	 */

	public String[] getDotShapeDescs() {
		// Maps each localized description back to its raw dot shape key. Lookups in
		// getCurrentDotShape, getPSFunctionForDotShape, getKey and setCurrentDotShape need this
		// map built first.
		dotShapeTable = new HashMap();
		String tmp[] = new String[dotShapeDesc.length];
		for (int i = 0; i < dotShapeDesc.length; i++) {
			tmp[i] = mDoc.localize(dotShapeDesc[i]);
			dotShapeTable.put(tmp[i], dotShapeDesc[i]);
		}
		return tmp;
	}

	/**
	 * returns count of halftone sets
	 * 
	 * 
	 */
	public int getHalfToneCount() {
		return mHalfToneCount;
	}

	/**
	 * initialize current value of screen index inside the object for a particular halftone set
	 * 
	 * 
	 */

	private void loadCurrentDataForScreen(HalfToneDataObject obj, int HTid) throws CBFlamingoAPIException {

		// Halftone set ids here are 1-based and match positions in currentHTData offset by one.
		obj.setHTName(handler.getHTName(HTid));

		obj.setHTType(handler.getHTType(HTid));

		// Stored localized so it matches the keys of dotShapeTable.
		obj.setDotShape(mDoc.localize(handler.getDotShape(HTid)));

		try {
			String psFunc = handler.getDotShapePSFunc(HTid);
			obj.setDotShapePSFunc(psFunc);
			obj.backupPSFunc(psFunc);
		} catch (CBFlamingoAPIException exc) {
			// Only the server backup gets the built-in dot function; the current function keeps
			// its earlier value.
			obj.backupPSFunc(dotFunction);
			exc.printStackTrace();

		}

		try {

			if (isLinkwithKeyAvailable)
				obj.setLinkwithState(handler.getLinkwithState(HTid));

		} catch (CBFlamingoAPIException e) {
			// The first failure turns off link-with queries for this and all later sets, and
			// saveData then skips them.
			isLinkwithKeyAvailable = false;

		}

		for (int i = 1; i <= mNumColorants; i++) {

			ColorantObject c = obj.getColorantAt(i - 1);
			obj.setColorantAt(i - 1, loadColorantValues(HTid, i, c, false));
		}

	}

	public void restoreSrvrPSFunc(int htID) {
		// Reverts to the function recorded at the last load.
		HalfToneDataObject obj = getHTDataObject(htID);
		obj.setDotShapePSFunc(obj.getCurrentPSFuncAtSrvr());
	}

	/**
	 * returns if the halftone api is available
	 * 
	 * 
	 */

	public boolean isHalfToneSupported() {
		return handler.isHalfToneSupported();
	}

	/**
	 * returns HalfToneObject corresponding to HTid
	 * 
	 * 
	 */

	private HalfToneDataObject getHTDataObject(int HTid) {

		return (HalfToneDataObject) currentHTData.elementAt(HTid - 1);
	}

	/**
	 * returns default angle values for a halftone set
	 * 
	 * @param HTid
	 * @return
	 */
	public int[] getDefaultColorantAngles(int HTid) {

		HalfToneDataObject obj = getHTDataObject(HTid);
		int tmp[] = new int[mNumColorants];
		for (int i = 0; i < mNumColorants; i++) {
			tmp[i] = ((ColorantObject) obj.colObjs.elementAt(i)).getDefaultAngle();

		}
		return tmp;

	}

	/**
	 * returns current angles of a halftone set
	 * 
	 * @param HTid
	 * @return
	 */
	public int[] getColorantAngles(int HTid) {

		HalfToneDataObject obj = getHTDataObject(HTid);
		int tmp[] = new int[mNumColorants];
		for (int i = 0; i < mNumColorants; i++) {
			tmp[i] = ((ColorantObject) obj.colObjs.elementAt(i)).getAngle();

		}
		return tmp;

	}

	/**
	 * returns default frequency for a halftone set
	 * 
	 * @param HTid
	 * @return
	 */
	public int[] getDefaultColorantFrequency(int HTid) {

		HalfToneDataObject obj = getHTDataObject(HTid);
		int tmp[] = new int[mNumColorants];
		for (int i = 0; i < mNumColorants; i++) {
			tmp[i] = ((ColorantObject) obj.colObjs.elementAt(i)).getDefaultFrequency();

		}
		return tmp;

	}

	/**
	 * returns current dot shape for a halftone set
	 * 
	 * @param index
	 * @return
	 */
	public String getCurrentDotShape(int index) throws CBFlamingoAPIException {

		String dotShapeDesc = getHTDataObject(index).getDotShape();
		String dotShape = (String) dotShapeTable.get(dotShapeDesc);
		// Raw key is null if the stored description is not in dotShapeTable.
		if (dotShape.equals("CUSTOM")) {
			customFunction = getPSFunctionForDotShape(index, dotShape);

		}
		return dotShapeDesc;

	}

	/**
	 * returns current frequency for a halftone set
	 * 
	 * @param HTid
	 * @return
	 */
	public int[] getColorantFrequency(int HTid) {

		HalfToneDataObject obj = getHTDataObject(HTid);
		int tmp[] = new int[mNumColorants];
		for (int i = 0; i < mNumColorants; i++) {
			tmp[i] = ((ColorantObject) obj.colObjs.elementAt(i)).getFrequency();

		}
		return tmp;

	}

	/**
	 * colorID is 1-based; the passed object is updated and returned.
	 */
	private ColorantObject loadColorantValues(int HTid, int colorID, ColorantObject c, boolean isdefault) throws CBFlamingoAPIException {

		if (!isdefault) {
			c.setAngle(handler.getColorantAngle(HTid, colorID));
			c.setFrequency(handler.getColorantFreq(HTid, colorID));
			// Only the current-value load fills the frequency range; defaults never touch it.
			c.freqRange = handler.getFreqRange(colorID);
		} else {

			c.setDefaultAngle(handler.getDefaultColorantAngle(HTid, colorID));
			c.setDefaultFreq(handler.getDefaultColorantFreq(HTid, colorID));
		}

		return c;

	}

	/**
	 * returns default dot shape
	 * 
	 * @param HTid
	 * @return
	 */

	public String getDefaultDotShape(int HTid) {

		// Takes a 0-based index. Resets the set's current function to the built-in dot function,
		// then returns its default shape.
		getHTDataObject(HTid + 1)
				.setDotShapePSFunc(
						"{  % dot\n" + " abs exch abs\n" + " 2 copy add 1 gt\n" + " { 1. sub dup mul exch 1. sub dup mul add 1. sub }\n"
								+ " { dup mul exch dup mul add 1. exch sub }\n" + " ifelse\n" + " }");
		return getHTDataObject(HTid + 1).getDefaultDotShape();

	}

	/*
	 * Initialize object with default value
	 */
	public void loadDefaultDataForHT(HalfToneDataObject obj, int HTid) throws CBFlamingoAPIException {

		obj.setDefaultDotShape(handler.getDefaultDotShape(HTid));

		for (int i = 1; i <= mNumColorants; i++) {

			ColorantObject c = obj.getColorantAt(i - 1);
			obj.setColorantAt(i - 1, loadColorantValues(HTid, i, c, true));
		}

	}

	/*
	 * @returns number of colorants available
	 */
	public int getNumColorants() {
		return mNumColorants;

	}

	/*
	 * @returns frequency range of a particular colorant
	 */
	public int[] getFreqRange(int index) {

		// Frequency ranges are read from the first set only; index is the 0-based colorant
		// position.
		HalfToneDataObject obj = getHTDataObject(1);

		return obj.getColorantAt(index).freqRange;

	}

	/*
	 * @returns angle range of all colorants
	 */
	public int[] getAngleRange() {

		try {
			return handler.getAngleRange();
		} catch (CBFlamingoAPIException e) {

			// Callers get null when the server cannot supply the range.
			return null;
		}

	}

	// To validate the Spot Function
	public int[] validateHalfToneFunc(String expression) throws CBFlamingoAPIException {

		// The returned buffer becomes the source for later prepareImagePreview calls.
		imageBuffer = handler.validateHalfToneSpotFunc(expression);

		return imageBuffer;

	}

	/*
	 * @returns halftoneName of a particular halftone set
	 */
	public String getHTName(int index) {

		return getHTDataObject(index + 1).getHTName();

	}

	/*
	 * @returns PsFunction for a particular dot Shape
	 */
	public String getPSFunctionForDotShape(int index, String dotShape) {

		String dotShapeDesc = (String) dotShapeTable.get(dotShape);
		HalfToneDataObject obj = getHTDataObject(index);

		// A raw shape name that is not a localized key is used upper-cased.
		if (dotShapeDesc == null)
			dotShapeDesc = dotShape.toUpperCase();

		// A custom set uses its own function unless that is empty; a null function, like any
		// unknown name, falls through to customFunction.
		if (dotShapeDesc.equals("CUSTOM")) {
			if (obj.getDotShapePSFunc() != null) {
				if (obj.getDotShapePSFunc().equals(""))
					return customFunction;

				else
					return obj.getDotShapePSFunc();
			}
		}

		if (dotShapeDesc.toUpperCase().equals("LINE"))
			return lineFunction;
		else if (dotShapeDesc.toUpperCase().equals("ELLIPSE"))
			return ellipseFunction;
		else if (dotShapeDesc.toUpperCase().equals("ROUND"))
			return dotFunction;
		else if (dotShapeDesc.toUpperCase().equals("SQUARE"))
			return sqrFunction;

		else
			return customFunction;

	}

	// check GA2.0 has halftone API available
	public boolean isGA2HalfToneSupported() {
		return handler.isGA2HalfToneSupported();

	}

	// function to set halftone data after GAPRO halftone options are changed
	/*
	 * @params index to be set , angles and frequency values
	 */
	public void setHTData(int HTindex, int[] angleData, int[] freqData) {

		// HTindex is 0-based; the handler takes 1-based ids. Arrays need at least mNumColorants
		// entries, and the first failing write stops the rest.
		HalfToneDataObject obj = getHTDataObject(HTindex + 1);
		try {
			for (int i = 0; i < mNumColorants; i++) {
				handler.setAngleValue(HTindex + 1, i + 1, angleData[i]);

				handler.setFreqValue(HTindex + 1, i + 1, freqData[i]);

			}
		} catch (CBFlamingoAPIException e) {
			e.printStackTrace();
		}

	}

	/*
	 * @returns key to a dot shape stored in hashmap
	 */
	public String getKey(String dotShape) {
		return (String) dotShapeTable.get(dotShape);
	}

	/*
	 * sets the custom PSFunctions entered by user for a particular halftoneset
	 * 
	 * @params halftone index , String of postscript function
	 */

	public void setDotShapePSFunc(int HTid, String expression) {

		// HTid here is 0-based.
		HalfToneDataObject obj = getHTDataObject(HTid + 1);
		obj.setDotShapePSFunc(expression);
	}

	/*
	 * @returns LinkwithHalfTone option for a particular set
	 */

	public boolean getLinkwithState(int HTid) {

		return getHTDataObject(HTid).getLinkwithState();
	}

	/*
	 * sets LinkwithHalfTone option for a particular set
	 */
	public void setLinkWithState(int HTid, boolean value) {

		// HTid here is 0-based, unlike getLinkwithState which takes a 1-based id.
		HalfToneDataObject obj = getHTDataObject(HTid + 1);
		obj.setLinkwithState(value);

	}

	/*
	 * @returns If LinkwithHalfTone option supported or not
	 */
	public boolean isLinkWithConfigured() {
		return isLinkwithKeyAvailable;
	}

	/*
	 * Sets the current dot shape for a halftone set
	 * 
	 * @params index to a particular halftone set
	 */

	public void setCurrentDotShape(int HTindex, String dotShapeDesc) {

		try {
			String dotShape = (String) dotShapeTable.get(dotShapeDesc);
			handler.setDotShape(HTindex + 1, dotShape);
			// getPSFunctionForDotShape takes the 1-based id, so HTindex + 1 is passed.
			handler.setDotShapePSFunc(HTindex + 1, getPSFunctionForDotShape(HTindex + 1, dotShape));
		} catch (CBFlamingoAPIException e) {

			e.printStackTrace();
		}

	}

	// function to save state that is set after halftone data is changed

	public void saveData() {

		try {

			if (isLinkwithKeyAvailable) {
				for (int i = 0; i < mHalfToneCount; i++) {

					// Link states are sent for every set before the session is saved.
					handler.setLinkWithState(i + 1, getLinkwithState(i + 1));
				}

			}

			handler.saveSession();
		} catch (CBFlamingoAPIException e) {

			e.printStackTrace();
		}

	}

	// prepares the image preview for display
	public int[] prepareImagePreview(int thresholdValue) {

		// Thresholding works on a copy, so imageBuffer can be re-thresholded with other values; it
		// must hold at least 400x400 entries.
		int imageBuf[] = new int[imageBuffer.length];
		System.arraycopy(imageBuffer, 0, imageBuf, 0, imageBuffer.length);
		for (int i = 0; i < 400; i++) {
			int ordinate = 0;
			for (int j = 0; j < 400; j++) {

				// Values at or above the threshold become white (255), all others black (0).
				if (imageBuf[j + i * 400] >= thresholdValue)
					imageBuf[j + i * 400] = 255;
				else
					imageBuf[j + i * 400] = 0;
				ordinate++;
			}
		}

		int[] downSampledData = downSamplePreviewBuffer(imageBuf);

		return downSampledData;

	}

	// downsample image prepared in above function
	private int[] downSamplePreviewBuffer(int[] imageBuf) {

		int sum = 0;
		int index = 0;

		int[] downSampledBuffer = new int[100 * 100]; // for 100X100;

		for (int i = 0; i < 100; i++) {
			for (int j = 0; j < 100; j++) {
				sum = 0;
				for (int k = 0; k < 4; k++) {
					sum += imageBuf[k + index] + imageBuf[k + 400 + index] + imageBuf[k + 800 + index] + imageBuf[k + 1200 + index];
				}

				// Each output pixel is the mean of a 4x4 block, so the 16-value sum is shifted by
				// 4; e.g. 8 pixels at 255 and 8 at 0 give 2040 >> 4 = 127.
				downSampledBuffer[(i * 100 + j)] = sum >> 4; // need to divide
																// by 16 to get
																// average value
																// for
																// screen;
				index += 4; // move to the next 4 columns

			}
			// The 100 inner steps of 4 advance index by one 400-wide row, so adding 1200 skips the
			// other three rows of the block and lands on the next block row.
			index += 1200; // take next 4 rows for next value;
		}
		return downSampledBuffer;

	}

}
