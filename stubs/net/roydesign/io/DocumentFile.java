// Stand-in for net.roydesign.io.DocumentFile (Mac helper library, not available): a document
// that an application can open.
package net.roydesign.io;

import java.io.File;

public class DocumentFile extends File
{
	public DocumentFile(String sPath)
	{
		super(sPath);
	}
}
