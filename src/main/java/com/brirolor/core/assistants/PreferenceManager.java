/*
 * Keeps user preferences in an in-memory Hashtable keyed by string and persists it by Java
 * serialization to a file in the preference directory. The constructor loads the file, discards it
 * when its stored version differs from the caller's, and then records the current version. Changes
 * stay in memory until savePrefFile writes the whole table. initialize publishes the shared
 * instance in mPreferenceManager, which the table, check box and text field helpers read through,
 * so it must run before them. The table helpers save sort state, column widths and attribute order
 * under keys built from an identifier.
 */
package com.brirolor.core.assistants;

import com.apple.mrj.MRJFileUtils;
import com.apple.mrj.MRJOSType;
import com.brirolor.core.jobs.SimpleAttribute;

import java.awt.Dimension;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Stores user preferences in a serialized hashtable file.
 */
public class PreferenceManager {
    // Static
    public static String kCacheFolder = "./_cache/";

	// member declaration section
	public static String kVersion = "kVersion";
	public static String kColumnCount = "kColumnCount";
	public static String kColumnWidth = "kColumnWidth";
	public static String kSortingColumn = "kSortingColumn";
	public static String kSortingOrder = "kSortingOrder";


	public static PreferenceManager mPreferenceManager;
	private String mFileName = null;
	private Hashtable mHashTable = new Hashtable();

	/**
	 * A missing file is ignored silently, while other read failures are printed. In both cases the
	 * table stays empty.
	 */
	public PreferenceManager(String filename, int currentVersion) {
		mFileName = getPreferenceDirectory();
        mFileName += filename;

		try {
			FileInputStream fis = new FileInputStream(mFileName);
			try {
		    ObjectInputStream inputStream = new ObjectInputStream(fis);
			mHashTable = (Hashtable) inputStream.readObject();
			inputStream.close();
			} finally {
				fis.close();
			}

            Integer fvi = (Integer) getPref(kVersion);
            // A file with no version counts as -1, so it is discarded unless currentVersion is -1.
            // For example, with stored 3 and current 4 the table is cleared and the file deleted,
            // and version 4 exists only in memory until the next save.
            int vi = -1;
            if (fvi != null) {
                vi = fvi.intValue();
            }


			if (vi != currentVersion) {
				mHashTable.clear();
				File f = new File(mFileName);
				f.delete();
			}
		} catch (ClassNotFoundException e) {
			System.out.println("ClassNotFoundException caught: e = " + e.toString());
		} catch (OptionalDataException e) {
			System.out.println("OptionalDataException caught: e = " + e.toString());
		} catch (FileNotFoundException e) {
		} catch (IOException e) {
			System.out.println( "IOException occurred.: e = " + e.toString());
		} finally {
			// Runs after a missing or unreadable file as well, so after construction
			// getPref(kVersion) returns currentVersion.
			setPref(kVersion, new Integer(currentVersion));
		}
	}

	/**
	 * Replaces any earlier shared instance, and the old instance's unsaved changes are not
	 * written.
	 */
	static public PreferenceManager initialize(String filename, int currentVersion) {
		mPreferenceManager = new PreferenceManager(filename, currentVersion);
		return mPreferenceManager;
	}



    /**
     * On Mac OS X this is the system preferences folder with a trailing "/". On failure, or on
     * other systems, it is ./_cache/. The directory is created when the file is first saved.
     */
    static public String getPreferenceDirectory() {
        String filename = kCacheFolder;
        if (SystemConfiguration.isMacOSX()) {
            try {
                filename = MRJFileUtils.findFolder(MRJFileUtils.kPreferencesFolderType)
                            .toString() 
                            + "/";
            } catch (Exception e) {
                System.out.println("Exception in getting preference");
            } 
        }
        return filename;
    }


	/**
	 * Creates missing parent folders, then overwrites the file with the whole current table.
	 * Errors are printed, not thrown, so callers can't tell that a save failed.
	 */
	public void savePrefFile() {
		try {
			File f = new File(mFileName);
			// Checked before writing, so the Mac OS file type and creator are set only when this
			// call created the file.
			boolean alreadyThere = f.exists();
			if (f.getParentFile() != null)
				f.getParentFile().mkdirs();

			FileOutputStream fos = new FileOutputStream(mFileName);
			try {
			ObjectOutputStream outputStream = new ObjectOutputStream(fos);
			outputStream.writeObject(mHashTable);
			outputStream.close();
			} finally {
				fos.close();
			}

			if (!alreadyThere) {
                if (SystemConfiguration.isMacOS())
                    MRJFileUtils.setFileTypeAndCreator(f, new MRJOSType("pref"), new MRJOSType("JrJs"));
			}
		} catch (FileNotFoundException e) {
			System.out.println( "FileNotFoundException caught: e = " + e.toString());
		} catch (IOException e) {
			System.out.println( "IOException occurred.: e = " + e.toString());
		}
	}

	public Object getPref(String sig) {
		return getPrefObj(sig);
	}

	/**
	 * The stored value must be an Integer or the cast throws ClassCastException. result is
	 * returned only when the key is absent.
	 */
	public int intValue(String sig, int result) {
		Object obj = getPrefObj(sig);
		if (obj != null) {
			return ((Integer) obj).intValue();
		} else {
			return result;
		}
	}
	
	/**
	 * A missing key yields a fresh Point(0, 0), which is not stored.
	 */
	public Point getPointPref(String sig) {
		Object obj = getPrefObj(sig);
		if (obj == null) {
			obj = new Point(0, 0);
		}
		return (Point) obj;
	}

	/**
	 * A missing key yields a fresh Dimension(0, 0), which is not stored.
	 */
	public Dimension getDimensionPref(String sig) {
		Object obj = getPrefObj(sig);
		if (obj == null) {
			obj = new Dimension(0, 0);
		}
		return (Dimension) obj;
	}
	
	/**
	 * Hashtable refuses null, so sig and obj must be non-null. The change stays in memory until
	 * savePrefFile.
	 */
	public void setPref(String sig, Object obj) {
		setPrefObj(sig, obj);
	}

	/**
	 * Absent keys are ignored.
	 */
	public void removeItem(String sig) {
		if (mHashTable.get(sig) != null) {
			mHashTable.remove(sig);
		}
	}
	
	/**
	 * sortingColumn is a view index but is stored as a model index. Widths go under identifier +
	 * kColumnWidth + i, e.g. "tblkColumnWidth2" for view column 2. This method writes the file.
	 */
	public void setTablePreferences(String identifier, JTable table, int sortingColumn, int sortingOrder) {
		// sortingColumn must be a valid view index, or getColumn throws.
		TableColumn tc = table.getColumnModel().getColumn(sortingColumn);
		int modelIndex = tc.getModelIndex();
		setPref(identifier + kSortingColumn, new Integer(modelIndex));
		setPref(identifier + kSortingOrder, new Integer(sortingOrder));

		int columns = table.getColumnModel().getColumnCount();
		setPref(identifier + kColumnCount, new Integer(columns));

		// save new values
		for (int i = 0; i < columns; i++) {
			modelIndex = i;
			if (i < table.getColumnCount()) {
				tc = table.getColumnModel().getColumn(i);
				int width = tc.getWidth();
				// Widths are keyed by view position, which is also how getTablePreferences applies
				// them.
				setPref(identifier + kColumnWidth + i, new Integer(width));
				modelIndex = tc.getModelIndex();
			}
		}

		savePrefFile();
	}

	/**
	 * Reorders sa into view order: slot i gets the attribute of the model column shown at view
	 * position i. For example, if the view shows model columns 2, 0, 1 and sa is A, B, C, the
	 * stored array is C, A, B. Each model index must be below sa.length. The array is stored under
	 * attributesIdentifier and the file is written.
	 */
	public void setTableAttributesPreferences(JTable table, String attributesIdentifier, SimpleAttribute[] sa) {
        TableColumn tc = null;
		int columns = sa.length;
        SimpleAttribute[] newSa = new SimpleAttribute[columns];

		for (int i = 0; i < columns; i++) {
			int modelIndex = i;
			if (i < table.getColumnCount()) {
				tc = table.getColumnModel().getColumn(i);
				modelIndex = tc.getModelIndex();
			}
            if (newSa != null) {
                newSa[i] = sa[modelIndex];
            }
		}

        if (newSa != null) {
            setPref(attributesIdentifier, newSa);
        }
		savePrefFile();
	}

	/**
	 * presetArray needs at least two slots. Slot 0 gets the saved sorting column, a model index,
	 * and slot 1 gets the order only when a column was saved; otherwise both keep the caller's
	 * values. Sorting values are read from the shared mPreferenceManager, widths from this
	 * instance.
	 */
	public void getTablePreferences(String identifier, JTable table, Integer[] presetArray, int defaultColumnWidth) {
		final Integer sortingColumn = (Integer) PreferenceManager.mPreferenceManager.getPref(identifier + kSortingColumn);
		if (sortingColumn != null) {
			presetArray[0] = sortingColumn;
			final Integer sortingOrder = (Integer) PreferenceManager.mPreferenceManager.getPref(identifier + kSortingOrder);
			if (sortingOrder != null) {
				presetArray[1] = sortingOrder;
			}
		}

		TableColumnModel model = table.getColumnModel();

		// The saved column count drives the loop, falling back to the current count, and unsaved
		// widths use defaultColumnWidth. If 4 were saved but the table now has 3 columns, the
		// fourth width is read and ignored. If fewer were saved, the extra columns keep their
		// widths.
		Integer cI = (Integer) getPref(identifier + kColumnCount);
		if (cI == null) {
			cI = new Integer(model.getColumnCount());
		}
		int initialWidth = defaultColumnWidth;
		int columns = cI.intValue();

		for (int i = 0; i < columns; i++) {
			Integer wI = (Integer) getPref(identifier + kColumnWidth + i);
			if (wI == null) {
				wI = new Integer(initialWidth);
			}
			if (model.getColumnCount() > i) {
				TableColumn tc = model.getColumn(i);
				tc.setPreferredWidth(wI.intValue());
				tc.setWidth(wI.intValue());
			}
		}
	}

	/**
	 * The check box and text field helpers go through the shared mPreferenceManager, not this
	 * instance. A saved value of another type makes the cast throw, and the setters change only
	 * memory.
	 */
	public void getSelected(String identifier, JCheckBox cb, boolean value) {
        boolean result = value;

		Boolean b = (Boolean) PreferenceManager.mPreferenceManager.getPref(identifier);
		if (b != null) {
            result = b.booleanValue();
		}
		cb.setSelected(result);
	}

	public void setSelected(String identifier, JCheckBox cb) {
		Boolean b = new Boolean(cb.isSelected());
		PreferenceManager.mPreferenceManager.setPref(identifier, b);
	}


	public void getText(String identifier, JTextField tf, String value) {
        String result = value;

		String s = (String) PreferenceManager.mPreferenceManager.getPref(identifier);
		if (s != null) {
            result = s;
		}
		tf.setText(result);
	}

	public void setText(String identifier, JTextField tf) {
		PreferenceManager.mPreferenceManager.setPref(identifier, tf.getText());
	}



	/**
	 * The passed result is returned unchanged when the key is missing.
	 */
	public boolean getBoolean(String identifier, boolean result) {
		Boolean b = (Boolean) PreferenceManager.mPreferenceManager.getPref(identifier);
		if (b != null) {
			result = b.booleanValue();
		}
		return result;
	}


	/**
	 * Scans the keys linearly with equals, which gives the same value a direct get would. Every
	 * key must be a String or the cast throws.
	 */
	private Object getPrefObj(String sig) {
		for(Enumeration e = mHashTable.keys(); e.hasMoreElements();) {
			String sKey = (String) e.nextElement();

			if (sKey.equals(sig)) {
				Object obj = mHashTable.get(sKey);
				return obj;
			}
		}
		return null;
	}

	private void setPrefObj(String sig, Object obj) {
		if (mHashTable.get(sig) != null) {
			mHashTable.remove(sig);
		}
		mHashTable.put(sig, obj);
	}
}
