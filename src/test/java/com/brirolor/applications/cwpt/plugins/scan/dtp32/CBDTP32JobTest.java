package com.brirolor.applications.cwpt.plugins.scan.dtp32;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import Serialio.SerialPortLocal;

import com.brirolor.applications.cwpt.plugins.scan.ScanTestSupport;
import com.brirolor.applications.cwpt.plugins.server.CBInstrPrintOptsPart;
import com.brirolor.applications.cwpt.plugins.server.flamingo.CBFlamStubMgr;
import com.brirolor.applications.cwpt.util.misc.EFContainerIntf;

import java.awt.GraphicsEnvironment;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.swing.JFrame;

import org.junit.Assume;
import org.junit.Test;

/**
 * The DTP-32 measuring dialog: the machine's ports, and a port with no instrument on it.
 */
public class CBDTP32JobTest
{
	@Test
	public void scanOnAPortWithNoInstrumentFailsSerialInitialization() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		String[] port = new String[1];
		Process pty = ScanTestSupport.openSilentPort(port);
		Assume.assumeTrue(pty != null);
		try
		{
			CBScanDTP32 plugIn = (CBScanDTP32) ScanTestSupport.loadByKey("INSTR_XR_DTP32");
			// the stub server offers Series II, whose spec selects the Series II dialog
			assertTrue(CBFlamStubMgr.getStubMeasMethodKeys(false).toString().contains(" INSTR_XR_DTP32_S2="));
			assertTrue(((CBScanDTP32) ScanTestSupport.loadByKey("INSTR_XR_DTP32_S2")).getSpec().getDescription().contains("II"));
			// a container without preferences
			EFContainerIntf container = (EFContainerIntf) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] { EFContainerIntf.class }, new InvocationHandler()
				{
					public Object invoke(Object proxy, Method m, Object[] args)
					{
						return m.getReturnType() == boolean.class ? Boolean.FALSE : null;
					}
				});
			plugIn.initialize(container, null, null);

			CBDTP32Dialog dlg = new CBDTP32Dialog(new JFrame(), null, "DTP32", new CBInstrPrintOptsPart(), false, plugIn, false);
			String[] ports = SerialPortLocal.getPortList();
			assertEquals(ports.length == 0 ? 4 : ports.length, dlg.portChoice.getItemCount());
			if (ports.length > 0)
				assertEquals(ports[0], dlg.portChoice.getItemAt(0));

			dlg.portChoice.addItem(port[0]);
			dlg.portChoice.setSelectedItem(port[0]);
			dlg.startButton_Clicked(null);
			String expected = CBDTP32String.getLocalizedStrings(0)[14];
			long end = System.currentTimeMillis() + 15000;
			while (!dlg.startButton.isEnabled() && System.currentTimeMillis() < end)
				Thread.sleep(100);
			assertTrue(dlg.startButton.isEnabled());
			assertTrue(ScanTestSupport.textOf(dlg.getContentPane()).contains(expected));
			assertFalse(dlg.okButton.isEnabled());
			dlg.cancelButton_Clicked(null);
		}
		finally
		{
			pty.destroy();
		}
	}

	@Test
	public void aStripWithFewerValuesAndNoLastReturnIsReadAgain() throws Exception
	{
		Assume.assumeFalse(GraphicsEnvironment.isHeadless());
		CBScanDTP32 plugIn = (CBScanDTP32) ScanTestSupport.loadByKey("INSTR_XR_DTP32");
		plugIn.initialize((EFContainerIntf) Proxy.newProxyInstance(getClass().getClassLoader(),
			new Class[] { EFContainerIntf.class }, (p, m, a) -> m.getReturnType() == boolean.class ? Boolean.FALSE : null), null, null);
		CBDTP32Dialog dlg = new CBDTP32Dialog(new JFrame(), null, "DTP32", new CBInstrPrintOptsPart(), false, plugIn, false);
		CBDTP32Densitometer dens = new CBDTP32Densitometer(dlg, null, new CBInstrPrintOptsPart());
		// the instrument sends two of the strip's values, the last one without its CR
		dens.m_DTP32Port = new CBDTP32SerialPortComm()
		{
			public int sendTS() { return 0; }
			public byte[] getScanBuf() { return "C1.23\r0.45".getBytes(); }
			public boolean resetDTP32() { return true; }
		};
		assertEquals(-2, dens.densityProcess(0));
		dlg.dispose();
	}
}
