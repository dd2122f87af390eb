package com.brirolor.applications.cwpt.util.misc;

/**
 * Builds the detail text that the error dialogs show for an exception chain.
 */
public class EFErrorMgr
{
	/**
	 * Walks the chain from the given exception to its root and gives one line per element:
	 * the error code, the localized error text and the exception's own message when it has one.
	 * @param e	the first exception of the chain; null gives an empty text
	 */
	public static String format(EFException e)
	{
		StringBuffer sb = new StringBuffer();
		for (EFException tCur = e; tCur != null; tCur = tCur.getNextException())
		{
			if (sb.length() > 0)
				sb.append('\n');
			sb.append(tCur.getErrorCode());
			String sError = tCur.getErrorString();
			if (sError != null && sError.length() > 0)
				sb.append(": ").append(sError);
			String sMsg = tCur.getMessage();
			if (sMsg != null && sMsg.length() > 0)
				sb.append(" - ").append(sMsg);
		}
		return sb.toString();
	}
}
