package com.brirolor.applications.cwpt.util.misc;

import java.util.Vector;

/**
 * Maps the program's file type codes to the platform's file markers: Mac creator and type
 * codes, PC file extensions.
 */
public interface EFFileFilterIntf
{
	Vector getMacCreatorAndType(String type);
	String getPCFileExtension(String type);
	String getFileTypeFromPCExtention(String ext);
	String getFileTypeFromMacCreatorAndType(String creator, String type);
}
