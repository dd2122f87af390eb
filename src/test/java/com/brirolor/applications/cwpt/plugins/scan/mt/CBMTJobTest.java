package com.brirolor.applications.cwpt.plugins.scan.mt;

import static org.junit.Assert.assertTrue;

import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CBPrintDlgParams;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerIntf;

import java.awt.Graphics;
import java.awt.GraphicsEnvironment;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Test;

/**
 * The mouse densitometer's measuring dialog on a serial port with no instrument.
 */
public class CBMTJobTest
{
	@Test
	public void measuringDialogReportsThatNoInstrumentAnswers() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		String[] port = new String[1];
		Process pty = ScanTestSupport.openSilentPort(port);
		Assume.assumeTrue(pty != null);
		try
		{
			CBScanMT plugIn = (CBScanMT) ScanTestSupport.loadByKey("INSTR_MGI_MOUSE");
			// a server whose spec cannot be read counts as a real one
			EFServerIntf server = (EFServerIntf) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { EFServerIntf.class }, new InvocationHandler()
				{
					public Object invoke(Object proxy, Method m, Object[] args) throws Throwable
					{
						throw new EFDataServerException(this, 0, null, "no server");
					}
				});
			plugIn.initialize(null, server, null);

			CBMTDialog dlg = new CBMTDialog(new JFrame(), null, "MT", true, plugIn, new CBPrintDlgParams(),
				new EFDataSpec("????", -1, "MOUSESHRTSORT", null), port[0], false, 1);
			String expected = CBMTResMgr.getLocalizedStrings(1)[CBMTString.ERR_NO_RESPONSE];
			long end = System.currentTimeMillis() + 10000;
			while (!ScanTestSupport.textOf(dlg.getContentPane()).contains(expected) && System.currentTimeMillis() < end)
				Thread.sleep(100);
			assertTrue(ScanTestSupport.textOf(dlg.getContentPane()).contains(expected));
			assertTrue(!dlg.okButton.isEnabled());
			dlg.cancelButton_Clicked(null);
			assertTrue(!dlg.isOKButtonClicked());
		}
		finally
		{
			pty.destroy();
		}
	}

	@Test
	public void statusPanelShowsItsTitleInTheTitleBar()
	{
		CBMTStatus status = new CBMTStatus();
		status.setSize(status.getPreferredSize());
		BufferedImage img = new BufferedImage(256, 100, BufferedImage.TYPE_INT_RGB);
		Graphics g = img.getGraphics();
		status.paintComponent(g);
		g.dispose();
		// the title is white text on the blue bar from y 2 to 19
		int white = 0;
		for (int y = 2; y < 20; y++)
			for (int x = 2; x < 254; x++)
				if ((img.getRGB(x, y) & 0xffffff) == 0xffffff)
					white++;
		assertTrue(white > 0);
	}
}
