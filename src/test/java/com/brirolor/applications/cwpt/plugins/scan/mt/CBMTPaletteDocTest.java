package com.brirolor.applications.cwpt.plugins.scan.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBMeasSplineDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBServerSpline;
import com.brirolor.applications.cwpt.plugins.server.CBServerSplineSet;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * Patch order, acceptance and result of the mouse densitometer palette.
 */
public class CBMTPaletteDocTest
{
	/** The server conversion replaced by a value per color: the red reading times the color ID. */
	static class Doc extends CBMTPaletteDoc
	{
		Doc(int ppc, boolean isStub, boolean isRandom)
		{
			super(null, ppc, isStub, isRandom);
		}

		double convert(double[] rgb, int colorID)
		{
			return rgb[0] * colorID;
		}
	}

	private static void read(CBMTPaletteDoc doc, double value)
	{
		doc.updateData(new double[] { value, 0, 0 });
	}

	@Test
	public void sortedPageIsMeasuredDownEachColumnAndGivesOneSplinePerColor()
	{
		Doc doc = new Doc(21, false, false);
		doc.ready2scan();
		// column A holds the first 10 cyan patches, column B the other 11
		for (int i = 0; i < 10; i++)
		{
			assertEquals(0, doc.getCurrentColumn());
			assertEquals(i, doc.getCurrentRow());
			assertEquals(1, doc.getCurrentColorID());
			read(doc, 0.1 * i);
		}
		assertEquals(1, doc.getCurrentColumn());
		assertEquals(0, doc.getCurrentRow());
		assertEquals(1, doc.getCurrentColorID());
		assertEquals(70 / 255.0, doc.getCurrentColorPercentage(), 1e-9);
		for (int i = 10; i < 21; i++)
			read(doc, 0.1 * i);
		assertEquals(2, doc.getCurrentColumn());
		assertEquals(2, doc.getCurrentColorID());
		assertFalse(doc.isComplete());
		for (int i = 21; i < 84; i++)
			read(doc, 0.01 * (i % 21));
		assertTrue(doc.isComplete());

		EFDataContainer data = doc.getScanData();
		assertEquals("INSTR_MGI_MOUSE", ((CBMeasInfoDataPart) data.findDataPart("MSIN")).getInstr());
		CBServerSplineSet set = ((CBMeasSplineDataPart) data.findDataPart("MSPL")).getSplineSetAt(0);
		assertEquals(4, set.getNumSplines());
		CBServerSpline cyan = set.getSplineAt(0);
		assertEquals(21, cyan.getNumPoints());
		assertEquals(0.0, cyan.getPointAt(0).getValueX(), 1e-9);
		assertEquals(1.0, cyan.getPointAt(20).getValueX(), 1e-9);
		assertEquals(2.0, cyan.getPointAt(20).getValueY(), 1e-9);
		// black readings were scaled by color ID 4
		assertEquals(0.8, set.getSplineAt(3).getPointAt(20).getValueY(), 1e-9);
	}

	@Test
	public void rejectedReadingStaysOnThePatchAndMeasuredPatchesAreSkipped()
	{
		Doc doc = new Doc(34, false, false);
		doc.ready2scan();
		read(doc, -1);
		assertEquals(0, doc.getCurrentRow());
		assertFalse(doc.hasDataMeasured());
		String[] err = CBMTResMgr.getLocalizedStrings(1);
		assertTrue(doc.locationToString().startsWith(err[CBMTString.ERR_BAD_MEAS]));
		// the rejection is shown once
		assertFalse(doc.locationToString().startsWith(err[CBMTString.ERR_BAD_MEAS]));

		read(doc, 1.0);
		assertTrue(doc.hasDataMeasured());
		assertEquals(1, doc.getCurrentRow());
		// patch 4 of column A picked and measured; then patch 2: after 2 and 3, measured 4 is skipped
		doc.setCurrentRow(3);
		read(doc, 1.0);
		assertEquals(4, doc.getCurrentRow());
		doc.setCurrentRow(1);
		read(doc, 1.0);
		read(doc, 1.0);
		assertEquals(4, doc.getCurrentRow());

		// a stub server's conversion is not range checked
		Doc stub = new Doc(34, true, false);
		stub.ready2scan();
		read(stub, -1);
		assertTrue(stub.hasDataMeasured());
	}

	@Test
	public void readingIsNotStoredUnderAPatchPickedWhileItIsConverted()
	{
		Doc doc = new Doc(21, false, false)
		{
			double convert(double[] rgb, int colorID)
			{
				// the user picks patch 6 of column A while the server converts the reading
				setCurrentRow(5);
				return super.convert(rgb, colorID);
			}
		};
		doc.ready2scan();
		read(doc, 1.0);
		assertFalse(doc.hasDataMeasured());
		assertEquals(5, doc.getCurrentRow());
	}

	@Test
	public void randomPageHoldsEveryPatchOnce()
	{
		Doc sorted = new Doc(21, false, false);
		Doc random = new Doc(21, false, true);
		Set<String> a = new HashSet<String>();
		Set<String> b = new HashSet<String>();
		int moved = 0;
		for (int col = 0; col < 8; col++)
			for (int row = 0; row < 11; row++)
			{
				sorted.setCurrentColumn(col);
				sorted.setCurrentRow(row);
				random.setCurrentColumn(col);
				random.setCurrentRow(row);
				if (sorted.getCurrentColorID() == 0)
				{
					assertEquals(0, random.getCurrentColorID());
					continue;
				}
				String s = sorted.getCurrentColorID() + "/" + sorted.getCurrentColorPercentage();
				String r = random.getCurrentColorID() + "/" + random.getCurrentColorPercentage();
				a.add(s);
				b.add(r);
				if (!s.equals(r))
					moved++;
			}
		assertEquals(84, a.size());
		assertEquals(a, b);
		assertTrue(moved > 40);
	}
}
