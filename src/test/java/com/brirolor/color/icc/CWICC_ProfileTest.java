package com.brirolor.color.icc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.brirolor.applications.cwpt.plugins.server.CBSpotData;
import com.brirolor.applications.cwpt.plugins.uiservice.clredit.whitepoint.ColorProcessor;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * The color library as the services call it: profiles read from files and bytes, conversions,
 * and spectral readings.
 */
public class CWICC_ProfileTest
{
	@Test
	public void aWrittenProfileReadsBackAndANonProfileIsRefused() throws Exception
	{
		CWICC_Profile srgb = CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB);
		File file = File.createTempFile("cwicc", ".icc");
		file.deleteOnExit();
		FileOutputStream out = new FileOutputStream(file);
		out.write(srgb.write());
		out.close();

		CWICC_Profile read = CWICC_Profile.getInstance(file.getAbsolutePath());
		assertEquals(CWICC_Profile.icSigDisplayClass, read.getProfileClass());
		assertEquals(CWICC_Profile.icSigRgbData, read.getColorSpaceType());
		assertEquals(3, read.getNumComponents());
		assertEquals(srgb.getDescription("en_US"), read.getDescription("en_US"));

		File text = File.createTempFile("cwicc", ".icm");
		text.deleteOnExit();
		try
		{
			CWICC_Profile.getInstance(text.getAbsolutePath());
			fail("an empty file is no profile");
		}
		catch (IOException expected)
		{
		}
	}

	@Test
	public void paperWhiteConvertsOnTheScaleOfTheEditor()
	{
		// the editor hands the stored white point over divided by 100
		assertEquals(100f, ColorProcessor.fromXYZtoHSL(new float[] {0.9642f, 1f, 0.8249f}, null)[2], 0.1f);
		float[] xyz = ColorProcessor.fromHSLtoXYZ(new float[] {200, 12, 90});
		assertArrayEquals(new float[] {0.755f, 0.789f, 0.667f}, xyz, 0.005f);
		assertArrayEquals(new float[] {200, 12, 90}, ColorProcessor.fromXYZtoHSL(xyz, null), 0.5f);
	}

	@Test
	public void spotSwatchesPaintWithinTheMonitorRange() throws Exception
	{
		File monitor = File.createTempFile("cwicc", ".icc");
		monitor.deleteOnExit();
		FileOutputStream out = new FileOutputStream(monitor);
		out.write(CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB).write());
		out.close();
		CBSpotData.setProfiles(monitor.getAbsolutePath(), null);
		// L 50, a 60, b 0 is red-magenta; L 60, a -60, b -50 lies outside the monitor's gamut
		Color red = CBSpotData.LabToRGB(new int[] {32640, 32768 + 60 * 256, 32768}, false);
		assertArrayEquals(new float[] {0.80f, 0.24f, 0.47f}, red.getRGBColorComponents(null), 0.05f);
		Color cyan = CBSpotData.LabToRGB(new int[] {39168, 32768 - 60 * 256, 32768 - 50 * 256}, false);
		assertEquals(0, cyan.getRed());
	}

	@Test
	public void swatchesRepaintWithANewMonitorProfile() throws Exception
	{
		int[] lab = {32640, 32768 + 60 * 256, 32768};
		Color shown = null;
		for (int space : new int[] {CWICC_Profile.CWICC_CS_SRGB, CWICC_Profile.CWICC_CS_ADOBERGB})
		{
			File monitor = File.createTempFile("cwicc", ".icc");
			monitor.deleteOnExit();
			FileOutputStream out = new FileOutputStream(monitor);
			out.write(CWICC_Profile.getInstance(space).write());
			out.close();
			if (shown == null)
			{
				CBSpotData.setProfiles(monitor.getAbsolutePath(), null);
				shown = CBSpotData.LabToRGB(lab, false);
			}
			else
			{
				// the spot preferences set the monitor profile alone
				CBSpotData.setMonitorProfile(monitor.getAbsolutePath());
				assertFalse(shown.equals(CBSpotData.LabToRGB(lab, false)));
			}
		}
	}

	@Test
	public void aCyanPatchReadsChromatic()
	{
		// 36 bands of 10 nm from 380 nm, the sample count passed as the callers pass it: 80 %
		// up to 500 nm, 5 % from 600 nm. Red density (C) high, blue (Y) low; XYZ in percent.
		float[] spectrum = new float[36];
		for (int ii = 0; ii < spectrum.length; ii++)
			spectrum[ii] = Math.max(5f, Math.min(80f, 80f - (ii - 12) * 7.5f));
		float[] density = CWICC_Profile.fromSpectralToDensity(spectrum, 380, spectrum.length, 1);
		assertTrue("C " + density[0], density[0] > 1);
		assertTrue("Y " + density[2], density[2] < 0.2);
		float[] xyz = CWICC_Profile.fromSpectralToCIEXYZ(spectrum, 380, spectrum.length);
		float[] lab = CWICC_Profile.fromCIEXYZToCIELAB(new float[] {xyz[0] / 100, xyz[1] / 100, xyz[2] / 100});
		assertTrue("L " + lab[0], lab[0] > 40 && lab[0] < 80);
		assertTrue("a " + lab[1], lab[1] < -20);
		assertTrue("b " + lab[2], lab[2] < -20);
	}

	@Test
	public void aConversionMapsBytesToTheDestinationSpace()
	{
		CWICC_ColorSpaceConversion same = CWICC_ColorSpaceConversion.getInstance(
				CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB),
				CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB), CWICC_ColorSpaceConversion.icPerceptual);
		byte[] rgb = {(byte) 200, 100, 50};
		assertArrayEquals(rgb, same.toDestination(rgb));
		byte[] black = CWICC_ColorSpaceConversion.getInstance(CWICC_ColorSpaceConversion.CWICC_Simple_Conversion_CMYK_RGB)
				.toDestination(new byte[] {0, 0, 0, (byte) 255});
		assertArrayEquals(new byte[] {0, 0, 0}, black);
	}
}
