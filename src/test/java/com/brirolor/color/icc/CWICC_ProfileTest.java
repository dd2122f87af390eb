package com.brirolor.color.icc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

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
	public void whiteConvertsToTheD50WhiteAndBack()
	{
		CWICC_Profile srgb = CWICC_Profile.getInstance(CWICC_Profile.CWICC_CS_SRGB);
		float[] xyz = srgb.toCIEXYZ(new float[] {1, 1, 1}, CWICC_Profile.icRelativeColorimetric);
		assertArrayEquals(new float[] {96.42f, 100f, 82.49f}, xyz, 0.1f);
		assertArrayEquals(new float[] {100f, 0f, 0f}, CWICC_Profile.fromCIEXYZToCIELAB(xyz), 0.01f);
		assertArrayEquals(new float[] {1, 1, 1}, srgb.fromCIEXYZ(xyz, CWICC_Profile.icRelativeColorimetric), 0.001f);
	}

	@Test
	public void aGrayPatchOfHalfReflectance()
	{
		// 36 bands of 10 nm from 380 nm, each reflecting 50 %: density log10(2) in every band,
		// and half the D50 white in percent of percent.
		float[] spectrum = new float[36];
		Arrays.fill(spectrum, 50f);
		float[] density = CWICC_Profile.fromSpectralToDensity(spectrum, 380, spectrum.length, 1);
		assertArrayEquals(new float[] {0.301f, 0.301f, 0.301f, 0.301f}, density, 0.001f);
		float[] xyz = CWICC_Profile.fromSpectralToCIEXYZ(spectrum, 380, spectrum.length);
		assertEquals(5000f, xyz[1], 0.5f);
		float[] lab = CWICC_Profile.fromCIEXYZToCIELAB(new float[] {xyz[0] / 100, xyz[1] / 100, xyz[2] / 100});
		assertEquals(76.07f, lab[0], 0.05f);
		assertEquals(0f, lab[1], 1f);
		assertEquals(0f, lab[2], 1f);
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
