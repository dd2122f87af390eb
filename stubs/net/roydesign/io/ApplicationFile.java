// Stand-in for net.roydesign.io.ApplicationFile (Mac helper library, not available): an
// application that opens documents; runs "open -a application document".
package net.roydesign.io;

import java.io.File;
import java.io.IOException;

public class ApplicationFile
{
	private final File m_tApp;

	public ApplicationFile(File tApp)
	{
		m_tApp = tApp;
	}

	public void openDocument(DocumentFile tDoc) throws IOException
	{
		Runtime.getRuntime().exec(new String[] { "open", "-a", m_tApp.getAbsolutePath(), tDoc.getAbsolutePath() });
	}
}
