/*
 * ICFile implementation that pairs a fixed profile spec, whose server key identifies the file,
 * with a replaceable settings part that holds its attributes. Nearly every getter and setter
 * forwards to the settings part. Swapping that part with setSettingsPart therefore changes all
 * attribute values at once, while the spec stays the same. newInstance builds an editable copy,
 * and equals compares specs only.
 */
package com.brirolor.applications.cwpt.plugins.uiservice.common;

import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBICCSettingPart;

import java.util.Date;
import java.util.Vector;

public abstract class ICServerFile
    implements    ICFile
{
  /**
   * Lock codes. getLocked and setLocked pass the int straight through to the settings part without
   * checking it against these values.
   */
  public static final int LOCKED_FACTORY = 0x00;
  public static final int LOCKED_NO      = 0x01;
  public static final int LOCKED_YES     = 0x02;

  /**
   * Default-state codes; no method of this class reads or writes them.
   */
  public static final int NOT_DEFAULT           = 0x00;
  public static final int DEFAULT               = 0x01;
  public static final int RGB_DEFAULT           = 0x02;
  public static final int CMYK_DEFAULT          = 0x03;
  public static final int BOTH_DEFAULT          = 0x04;

  private CBICCProfileSpec    m_spec;
  private CBICCSettingPart    m_settings;

  public ICServerFile(CBICCProfileSpec aSpec, CBICCSettingPart aSettings)
  {
    m_spec     = aSpec;
    m_settings = aSettings;
  }

  public String getName()
  {
    return m_settings.getOriginalFilaName();
  }
  public void setName(String aName)
  {
    m_settings.setOriginalFilaName(aName);
  }

  public String getCopyright()
  {
    return m_settings.getCopyRight();
  }
  public void setCopyright(String aStr)
  {
    m_settings.setCopyRight(aStr);
  }

  public String getDeviceClass()
  {
    // Device class is not stored: the getter always returns an empty string, and the setter
    // discards its argument.
    return "";
  }
  public void setDeviceClass(String aStr)
  {
  }

  public String getDescription()
  {
    return m_settings.getDescription();
  }
  public void setDescription(String aStr)
  {
    m_settings.setDescription(aStr);
  }

  public Date getCreateDate()
  {
    return m_settings.getCreateDate();
  }
  public void setCreateDate(Date aDate)
  {
    m_settings.setCreateDate(aDate);
  }

  public Date getModifyDate()
  {
    return m_settings.getModifyDate();
  }
  public void setModifyDate(Date aDate)
  {
    m_settings.setModifyDate(aDate);
  }

  public int getLocked()
  {
    return m_settings.getLocked();
  }
  public void setLocked(int aLocked)
  {
    m_settings.setLocked(aLocked);
  }

  public boolean isVisible()
  {
    return m_settings.getVisible();
  }
  public void setVisible(boolean aVisible)
  {
     m_settings.setVisible(aVisible);
  }

  public boolean isUploadable()
  {
    return m_settings.getUploadable();
  }


  public boolean isEditable()
  {
    return m_settings.getEditable();
  }

    public CBICCProfileSpec getDataSpec()
      {return m_spec;}

    /**
     * Replaces the whole attribute set. The spec, and therefore equality, is unchanged.
     */
    public void setSettingsPart(CBICCSettingPart aPart)
      {m_settings = aPart;}

    public CBICCSettingPart getSettingsPart()
      {return m_settings;}

    public String toString()
      {
        return m_settings.toString();
      }

    public String getFileSource()
    {
      return m_settings.getFileSource();
    }

  public String getSource()
  {
    return m_settings.getSource();
  }
  public void setSource(String source)
  {
    m_settings.setSource(source);
  }

  public String getRenderingIntent()
  {
    return m_settings.getRenderIntent();
  }

  public String getSourceType()
  {
    return m_settings.getSourceType();
  }

  public String getOutput()
  {
    return m_settings.getOutput();
  }
  public void setOutput(String output)
  {
     m_settings.setOutput(output);
  }
  public void setVersion(String version)
  {
      m_settings.setVersion(version);
  }
  public String getVersion()
  {
      return  m_settings.getVersion();
  }
  public Vector getDescriptions()
  {
      return  m_settings.getDescriptions();
  }

  public int getMajorVersion() {
    return m_settings.getMajorVersion();
  }

  public void setDescriptions(Vector descriptions)
  {
      m_settings.setDescriptions(descriptions);
  }

  /**
   * clone copies fields shallowly, so the copy would otherwise share the settings part. Giving the
   * copy a new instance of that part lets it be edited apart from this file, though the spec is
   * still shared. Returns null if cloning is refused.
   */
  public ICFile newInstance()
  {
    try {
      ICServerFile file = (ICServerFile)clone();
      file.setSettingsPart(getSettingsPart().newInstance());
      return file;
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  /**
   * Takes an ICServerFile rather than Object, so it is chosen only when the argument's static type
   * is ICServerFile. Two files match when their specs are equal, whatever their settings parts
   * hold.
   */
  public boolean equals(ICServerFile aFile) {
      return getDataSpec().equals(aFile.getDataSpec());
  }

}
