/*
 * Splits a string into tokens, with the position kept in currentPosition. hasMoreTokens must run
 * before each nextToken, since it steps over the one delimiter that nextToken stops at. With
 * returnTokens true, each delimiter comes back as a one-character token.
 */
package com.brirolor.applications.cwpt.awt;

import java.util.Enumeration;
import java.util.NoSuchElementException;

public class EIStrTokenizer implements Enumeration
  {

  private int currentPosition = 0;
  private int maxPosition;
  private String str;
  private String delimiters;
  private boolean retTokens;

  public EIStrTokenizer(String str, String delim, boolean returnTokens)
    {
    this.str = str;
    maxPosition = str.length();
    delimiters = delim;
    retTokens = returnTokens;
    }

  public EIStrTokenizer(String str, String delim)
    {
    this(str, delim, false);
    }

  public EIStrTokenizer(String str)
    {
    this(str, " \t\n\r", false);
    }

  // Skips at most one delimiter.
  private void skipDelimiters()
    {
    if (!retTokens && (currentPosition < maxPosition) &&
        (delimiters.indexOf(str.charAt(currentPosition)) >= 0))
      {
      currentPosition++;
      }
    }

  public boolean hasMoreTokens()
    {

    skipDelimiters();
    return (currentPosition < maxPosition);
    }

  public String nextToken()
    {

    if (currentPosition >= maxPosition)
      {
      throw new NoSuchElementException();
      }
    int start = currentPosition;
    while ((currentPosition < maxPosition) &&
           (delimiters.indexOf(str.charAt(currentPosition)) < 0))
      {
      currentPosition++;
      }

    // currentPosition is still below maxPosition here, because the check at the start of nextToken
    // guarantees it.
    if (retTokens && (start == currentPosition) &&
        (delimiters.indexOf(str.charAt(currentPosition)) >= 0))
      {
      currentPosition++;
      }

    if (start == currentPosition)
      {
      // Returned at a delimiter without moving on; calling nextToken again without hasMoreTokens
      // returns "" again.
      return new String("");
      }

    return str.substring(start, currentPosition);
    }

  public String nextToken(String delim)
    {
    // The new delimiters remain for all later calls.
    delimiters = delim;
    return nextToken();
    }

  public boolean hasMoreElements()
    {
    return hasMoreTokens();
    }

  public Object nextElement()
    {
    return nextToken();
    }

  public int countTokens()
    {
    int count = 0;
    int currpos = currentPosition;
    while (currpos < maxPosition)
      {
      // Skips whole runs of delimiters, so "a,,b" counts 2 even though nextToken yields 3 tokens.
      while (!retTokens && (currpos < maxPosition) &&
             (delimiters.indexOf(str.charAt(currpos)) >= 0))
        {
        currpos++;
        }
      if (currpos >= maxPosition)
        {
        break;
        }
      int start = currpos;
      while ((currpos < maxPosition) &&
             (delimiters.indexOf(str.charAt(currpos)) < 0))
        {
        currpos++;
        }

      if (retTokens && (start == currpos) &&
          (delimiters.indexOf(str.charAt(currpos)) >= 0))
        {
        currpos++;
        }

      count++;
      }
    return count;
    }
  }
