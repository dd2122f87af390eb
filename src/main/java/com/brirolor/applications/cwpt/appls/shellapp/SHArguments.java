package com.brirolor.applications.cwpt.appls.shellapp;

import com.brirolor.applications.cwpt.plugins.network.NLServerSpec;
import com.brirolor.applications.cwpt.util.misc.EFPlatformUtils;
import com.brirolor.applications.cwpt.util.misc.EFStringResMgr;
import com.brirolor.applications.cwpt.util.security.NLUserSpec;

import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Parses program arguments and helps the shell app access of the arguments.
 *  
 */
public class SHArguments {
  // Program argument key phrases. Used with the parseKey method to
  // get the value part from the argument.
  public final static String SERVER_NAME = "-n:"; //$NON-NLS-1$
  
  /**
   * Every key is matched case-sensitively as a prefix by parseKey, and the text after the key is
   * the value.
   */
  public final static String SERVER_DEVICE = "-d:"; //$NON-NLS-1$
  
  public final static String SERVER_ADDRESS = "-s:"; //$NON-NLS-1$
  
  public final static String SERVER_LANGUAGE = "-l:"; //$NON-NLS-1$

  public final static String USER_NAME = "-u:"; //$NON-NLS-1$
  
  public final static String USER_PASSWORD = "-p:"; //$NON-NLS-1$
  
  public final static String USER_ACCESSLEVEL = "-a:"; //$NON-NLS-1$
  
  
  /**
   * The constructor always adds exactly one entry to each vector, so index 0 exists once
   * construction finishes.
   */
  private Vector m_serverSpecs = new Vector();
  private Vector m_userSpecs = new Vector();
  private Locale m_Locale;

  private boolean m_bHasArguments; // Client typed at least one argument.

  private LocalServer m_localServer = new LocalServer();

  // This private class is used to discover if the local 
  // server is running.
  class LocalServer implements Runnable{
    private boolean m_isLocal = false;
    /**
     * Stays true until the probe in run() returns. Callers wait on this object while it is set.
     */
    private boolean m_initializing = true;
    private Thread m_thread;
 
    public LocalServer(){
      m_thread = new Thread(this);
      m_thread.setDaemon(true); // OK to kill thread if not done
      m_thread.start();
    }
  
    /**
     * The lock is held for the whole probe. The flag is cleared and waiters are notified only
     * after the probe returns.
     */
    public synchronized void run(){
       m_isLocal = EFPlatformUtils.isLocalServerRunning();
       m_initializing = false;
       notify();
    }
    
    public NLServerSpec getLocalServerSpec(){
      if(m_initializing)
      synchronized(this){
        // Rechecked under the lock so that a notify sent between the first check and wait() is not
        // missed.
        if(m_initializing){
          try {
              // On timeout or interrupt m_isLocal is still false, so the empty spec below is
              // returned.
              wait(5000); // Timeout after 5 seconds
          } catch (InterruptedException e) {
          }
        }
      }
      if( m_isLocal ){
        // Default the language code to the current Locale
        return new NLServerSpec("localhost", "1000", NLServerSpec.TRANSPORT_TCP, 
         "localhost", "localhost", 8, Locale.getDefault().getLanguage()); //$NON-NLS-1$ //$NON-NLS-2$
      }
      return new NLServerSpec();
    }

  
  } // class LocalServer

  /**
   * Constructor
   */
  public SHArguments(String[] aArgs) {
    // Computed on the raw arguments. An array made only of empty strings counts as no arguments.
    m_bHasArguments = aArgs.length > 0 && !isEmptyArgs(aArgs);
    
    // Pre-process the arguments including the "%" encoding of
    // quoted arguments.
    aArgs = preProcessArgs(aArgs);

    // The parsers need the preprocessed tokens, so a quoted value containing spaces arrives as a
    // single token.
    m_Locale = parseLocale(aArgs);
    NLServerSpec svr = parseServer(aArgs);
    NLUserSpec user = parseUser(aArgs);

    // This is the only place specs are added, one server and one user.
    m_serverSpecs.addElement(svr);
    m_userSpecs.addElement(user);
  }

  
  /**
   * Checks whether every argument is an empty string.
   * @param args From the "main" application's main method
   * @return True if args is empty.
   */
  private boolean isEmptyArgs(String[] args) {
      // An empty array also yields true.
      boolean result = true;
      for(int i = 0; i < args.length; i++){
          result = result && args[i].equals("");//$NON-NLS-1$
      }
      
      return result;
  }
  
  /**
   * @return The locale as specified in the program arguments or null.
   */
  public Locale getLocale() {
    return m_Locale;
  }

  /**
   * @return True if at least one non-empty argument was given.
   */
  public boolean hasArguments() {
    return m_bHasArguments;
  }

  /**
   * @return The server specification from the arguments.
   */
  public NLServerSpec getServerSpec(int aIndex) {
    NLServerSpec spec = null;
    if (aIndex >= 0 && aIndex < m_serverSpecs.size()) {
      spec = (NLServerSpec) m_serverSpecs.elementAt(aIndex);
    }
    // No server spec or the spec is an invalid spec. 
    // Use local server for default connect?
    if ((spec == null || !spec.isValid()) && aIndex == 0 && m_localServer != null) {
      spec = m_localServer.getLocalServerSpec();
    }
    return spec;
  }

  /**
   * @return The number of server specs; minimum is 1 spec.
   */
  public int getNumServerSpecs() {
    // Never less than 1, so callers always try index 0, which getServerSpec can fill from the
    // local server.
    int size = Math.max(1, m_serverSpecs.size());
    return size;

  }
  
  /**
   * Sets the language code of all server specs.
   */
  public void setServerLanguage(String aStr) {
    for (int ii = 0; ii < m_serverSpecs.size(); ii++) {
      NLServerSpec spec = (NLServerSpec) m_serverSpecs.elementAt(ii);
      // Changes the specs held in the vector, so later getServerSpec calls see the new code.
      spec.setLanguageCode(aStr);
    }
  }

  /**
   * @return The user specification from the arguments.
   */
  public NLUserSpec getUserSpec(int aIndex) {
    if (aIndex >= 0 && aIndex < m_userSpecs.size()) {
      return (NLUserSpec) m_userSpecs.elementAt(aIndex);
    }
    return null;
  }

  /**
   * @return the number of user specs.
   */
  public int getNumUserSpecs() {
    return m_userSpecs.size();
  }

  /**
   * @param key
   *          String to match.
   * @return String value of the key. Note, this method does not remove any
   *         enclosing quotes, nor does it remove any trailing spaces.
   */
  private String parseKey(String[] aArgs, String key) {
    // The first matching argument wins. A missing key and an empty value both return "".
    for (int ii = 0; ii < aArgs.length; ii++) {
      if (aArgs[ii].startsWith(key)) {
        return aArgs[ii].substring(key.length());
      }
    }
    return ""; //$NON-NLS-1$
  }

  /**
   * @return The locale built from the language argument, or null if no
   *         language was given.
   */
  private Locale parseLocale(String[] aArgs) {
    // <language><country><Variant>
    String language = parseKey(aArgs, SHArguments.SERVER_LANGUAGE);
    if (language.length() == 0) {
      return null;
    }

    // The country comes from the default locale, so "-l:fr" on a US default gives fr_US.
    return new Locale(language, Locale.getDefault().getCountry());
  }

  /**
   * @return NLServerSpec based on the request strings.
   */
  private NLServerSpec parseServer(String[] aArgs) {
    String name = parseKey(aArgs, SERVER_NAME);
    // The name, dev and addr are decoded. language keeps any %20 or %25 from preprocessing.
    name = javaToPlatformFileName(name);
    
    String dev = javaToPlatformFileName(parseKey(aArgs, SERVER_DEVICE));
    String addr = javaToPlatformFileName(parseKey(aArgs, SERVER_ADDRESS));
    if (name.length() == 0) {
      name = addr;
    }
    String desc = ""; //$NON-NLS-1$
    // The timeout is always 8, because no argument sets it.
    String timeout = "8";  //$NON-NLS-1$
    int iTimeout = 8;  //$NON-NLS-1$
    try{
      iTimeout = Integer.parseInt(timeout);
    }
    catch(NumberFormatException exc){}// Do nothing; just use default
    
    String language = parseKey(aArgs, SERVER_LANGUAGE);
    if (language.length() == 0) {
    language = Locale.getDefault().getLanguage();
    }
    
    return new NLServerSpec(name, dev, NLServerSpec.TRANSPORT_TCP, addr, desc, iTimeout, language);//$NON-NLS-1$
  }

  /**
   * @return NLUserSpec based on the request strings.
   */
  private NLUserSpec parseUser(String[] aArgs) {
    // Documentation of user request string of the form: "Default", "password",
    // "roll"
    String name = javaToPlatformFileName(parseKey(aArgs, USER_NAME));
    String level = "ad"; //$NON-NLS-1$
    try{
      // Returns "" when -a: is absent, which matches neither "op" nor "gs".
      level = parseKey(aArgs, USER_ACCESSLEVEL);
    }
    catch(Exception e){}
    
    String pass = parseKey(aArgs, USER_PASSWORD);

    int iLevel = NLUserSpec.ACCESS_ADMIN;
    
    // Operator and guest levels use no password
    if (level.equals("op")){ //$NON-NLS-1$
      iLevel = NLUserSpec.ACCESS_OPERATOR;
      pass = ""; //$NON-NLS-1$
    }
    else if (level.equals("gs")){ //$NON-NLS-1$
      iLevel = NLUserSpec.ACCESS_GUEST;
      pass = ""; //$NON-NLS-1$
    }
    // Decoded like the server name, turning %20 back into spaces and %25 into %.
    pass = javaToPlatformFileName(pass);
    //
    // Default to the system login account name if no account name was supplied.
    // This call here represents a System Property lookup.
    //
    if(pass.length() > 0 && name.length() == 0) {
    	name = System.getProperty("user.name");
    	if(name == null || name.equals("")) {
    		name = EFStringResMgr.getLocalizedStrings(0)[26];
    	}
    }
    
    return new NLUserSpec(name, iLevel, pass);
  }
  
  
  /**
   * Converts "%XX" hexadecimal escape sequences back to their characters.
   * For example "%25" is converted to "%" and "%20" to a space.
   * Sequences that are not valid hexadecimal are kept as they are.
   *  
   * @param sSource The string to be converted to platform specific form.
   * @return A string consisting of valid filepath characters for the 
   * client's platform. 
   */
  public String javaToPlatformFileName(String sSource) {
    if( sSource == null)  return null;
  
    int len = sSource.length();
    StringBuffer resultBuf = new StringBuffer();
    char c;
  
    for(int ii = 0; ii < len; ii++){
      c = sSource.charAt(ii);
      // Requires two characters after the %. "a%2" is kept as is, and "%20x" becomes " x".
      if( (c == '%') && ( ii < (len-2) ) ){
        // We have a % escape sequence, maybe. Try to convert it.
        String valStr = sSource.substring(ii+1, ii+3);
        try{
          char valChar = (char)Integer.parseInt(valStr, 16);
          resultBuf.append(valChar);
          ii += 2; // Advance ii 3 places for loop;
        }
        catch (java.lang.NumberFormatException nfe ){
          // Unable to interpret characters; default to normal "append()".
          resultBuf.append(c);
        }
      }
      else{
        // Use the current character as is.
        resultBuf.append(c);
      }
    }
    return resultBuf.toString();
  }
  
  /**
   * Merges the arguments, encodes every "%" as "%25" and every space inside
   * quotes as "%20", drops the quotes and splits the result at spaces again.
   * 
   * @param aArgs
   * @return array of String objects
   */
  private String[] preProcessArgs(String[] aArgs) {
    // Merge all the argument strings into a single string.
    String str = ""; //$NON-NLS-1$
    // Rejoined with single spaces so that arguments split by the shell can be regrouped by their
    // quotes.
    for (int ii = 0; ii < aArgs.length; ii++) {
      if (ii > 0) {
        str += " "; // Add the space separator back in between arguments.
      }
      str += aArgs[ii];
    }

    // Pull the quoted substrings out and do the proper replaceAll
    StringBuffer newStrBuf = new StringBuffer();
    boolean bInQuotes = false;

    for (int ii = 0; ii < str.length(); ii++) {
      char c = str.charAt(ii);
      // Quotes only toggle the state and are dropped. An unmatched quote makes every space to the
      // end of the string encoded.
      if( c == '"'){
        bInQuotes = !bInQuotes;
      }else
      if( c == '%'){
          // Every % is encoded, inside or outside quotes, so decoding restores literal % signs and
          // only spaces from quotes come back as spaces.
          newStrBuf.append("%25"); //$NON-NLS-1$
      }
      else if (!bInQuotes ) {
        newStrBuf.append(c);
      }
      else {
      // In quotes
      if( c == ' ')
        newStrBuf.append("%20"); //$NON-NLS-1$
      else
        newStrBuf.append(c);
      }
    }

    String newStr = newStrBuf.toString();
    // Splits on spaces only, so runs of spaces and empty arguments give no tokens. Example:
    // {"-n:\"My", "Server\""} becomes the single token "-n:My%20Server".
    StringTokenizer token = new StringTokenizer(newStr, " "); //$NON-NLS-1$
    String[] result = new String[token.countTokens()];
    for (int ii = 0; ii < result.length; ii++) {
      result[ii] = token.nextToken();
    }
    return result;
  }


  
} // end class declaration
