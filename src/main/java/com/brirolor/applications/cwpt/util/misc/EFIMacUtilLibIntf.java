package com.brirolor.applications.cwpt.util.misc;

import com.apple.jdirect.SharedLibrary;
import com.apple.mrj.jdirect.JDirectLinker;

/**
 * JDirect-based interface that loads the Mac utility library used for
 * working with user-selected directories.
 *
 * @see JDirectLinker
 */
 
interface EFIMacUtilLibIntf extends SharedLibrary
{
	/**
	 * An interface field is implicitly public static final; the load runs when the interface is
	 * initialized.
	 */
	static Object libraryInstance = JDirectLinker.loadLibrary( "EFIMacUtilLib" );
}
