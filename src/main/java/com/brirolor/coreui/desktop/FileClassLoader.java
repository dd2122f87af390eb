/*
 * Defines classes from .class files found relative to the working directory, falling back to the
 * system class loader. The two-argument loadClass overrides ClassLoader's, so lookups of classes
 * referenced by one defined here also try a file first, such as java/lang/Object.class, before the
 * fallback.
 */
package com.brirolor.coreui.desktop;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class FileClassLoader extends ClassLoader
{
	/**
	 * A class name like com.brirolor.Foo becomes com/brirolor/Foo.class, or just Foo.class when
	 * fromRootDirectory is set. Either path is resolved against the current working directory.
	 * A class this loader has already loaded is returned again.
	 */
	public Class loadClass (String className, boolean fromRootDirectory, boolean resolveIt) throws ClassNotFoundException
	{
		Class c = this.findLoadedClass (className);

		if (c != null)
		{
			return c;
		}

		String fileName = className.replace ('.', '/');

		fileName = fileName.concat (".class");

		if (fromRootDirectory)
		{
			// A name with no dot gives lastIndexOf -1, so a path like Foo.class is kept whole.
			fileName = fileName.substring (fileName.lastIndexOf ('/') + 1, fileName.length ());
		}

		File file = new File (fileName);

		try
		{
			InputStream is = new FileInputStream (file);

			int size = (int) file.length ();
			byte [] buf = new byte [size];

			is.read (buf, 0, size);
			is.close ();

			c = this.defineClass (className, buf, 0, buf.length);

			if (resolveIt)
			{
				this.resolveClass (c);
			}
		}
		catch (Exception e)
		{
			// A missing or unreadable file, or another Exception, lands here; Errors thrown by
			// defineClass, such as ClassFormatError, are not caught.
			c = super.findSystemClass (className);

			if (c == null)
			{
				throw new ClassNotFoundException (className);
			}
		}

		return c;
	}

	public Class loadClass (String className, boolean resolveIt) throws ClassNotFoundException
	{
		return loadClass (className, false, resolveIt);
	}

	public void compileDirectory (String directory, String prefix)
	{
		File f = new File (directory);
		String [] files = f.list ();

		if (files != null)
		{
			for (int i = 0; i < files.length; i++)
			{
				String [] sa = new String [1];

				if (files [i].startsWith (prefix) && files [i].indexOf ("class") == -1)
				{
					sa [0] = directory + files [i];
				}
			}
		}
	}
}
