package com.brirolor.applications.cwpt.plugins.uiservice.clredit;

import com.brirolor.applications.cwpt.plugins.server.CBFileDefs;
import com.brirolor.applications.cwpt.plugins.server.CBICCProfileSpec;
import com.brirolor.applications.cwpt.plugins.server.CBMeasInfoDataPart;
import com.brirolor.applications.cwpt.plugins.server.CBSplineDataPart;
import com.brirolor.applications.cwpt.plugins.uiservice.common.CECurveSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFChannelIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataContainer;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataFileIntf;
import com.brirolor.applications.cwpt.util.datasrv.EFDataPartException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataServerException;
import com.brirolor.applications.cwpt.util.datasrv.EFDataSpec;
import com.brirolor.applications.cwpt.util.datasrv.EFServerProperty;

import java.util.Vector;

/**
 * The curve being edited and its way to the server: it loads the data set of a curve spec (with
 * a share lock), builds the editable spline set from it, and writes the spline set back to the
 * profile, to a new profile or to a local file.
 *
 * getCurveSpec hands out a copy, so panes may change theirs and compare it with the loaded one.
 */
public class CEData
{
    /** MSIN attribute that marks a linked simulation curve that follows the master curve. */
    static final String         USE_MASTER_ATTR     = "USEMASTER";
    /** Data class of the master simulation curve. */
    private static final int    MASTER_CLASS        = 501;

    private EFChannelIntf           m_Channel;
    private CECurveSpec             m_CurveSpec         = new CECurveSpec();
    private EFDataContainer         m_DataContainer     = null;
    private CEPublisherSplineSet    m_SplineSet         = null;
    private boolean                 m_Dirty             = false;
    private boolean                 m_UseMaster         = false;
    /** The server's copy from before the first interim save, put back by revertData. */
    private EFDataContainer         m_SavedOriginal     = null;
    private Boolean                 m_MasterLink        = null;

    public CEData(EFChannelIntf aChannel)
    {
        m_Channel = aChannel;
    }

    public CECurveSpec getCurveSpec()
    {
        return (CECurveSpec) m_CurveSpec.clone();
    }

    /**
     * Loads the data set of the spec from the server with a share lock and makes it the current
     * curve. The lock of the previous profile is released when the profile changes. A
     * measurement curve without a profile (shading correction, ID 3) has no target: nothing is
     * loaded and the spline data is null.
     */
    public void loadSplineData(CECurveSpec aSpec) throws EFDataServerException
    {
        CECurveSpec spec = (CECurveSpec) aSpec.clone();
        CECurveSpec loadSpec = (CECurveSpec) aSpec.clone();
        loadSpec.setLockFlag(CECurveSpec.LOCK_SHARELOCK);

        EFDataContainer ctnr = null;
        if (!spec.getProfile().equals(CBICCProfileSpec.NONE))
        {
            ctnr = m_Channel.getData(loadSpec.constructProfileSpec());
            if (ctnr == null)
                throw new EFDataServerException(this, 11009, null, "");
        }

        if (!m_CurveSpec.isNull() && !m_CurveSpec.getProfile().equals(spec.getProfile()))
            unlock();

        m_CurveSpec = spec;
        m_DataContainer = ctnr;
        m_SplineSet = null;
        m_Dirty = false;
        m_SavedOriginal = null;
        m_UseMaster = isDataCtnrUseMaster();
    }

    public EFDataContainer getDataContainer()
    {
        return m_DataContainer;
    }

    /**
     * The name of the measurement data set behind the loaded curve, null if none is loaded.
     */
    public EFDataSpec getDataSetName()
    {
        if (m_DataContainer == null || m_DataContainer.getDataSpec() == null)
            return null;
        return (EFDataSpec) m_DataContainer.getDataSpec().getAttachment("DKMD");
    }

    /**
     * The editable spline set of the loaded curve, built once per load.
     */
    public CEPublisherSplineSet getSplineData() throws EFDataServerException
    {
        if (m_SplineSet == null && m_DataContainer != null)
        {
            try
            {
                m_SplineSet = CESplineSetBridge.containerToPublisherSpline(m_DataContainer, m_CurveSpec.getPartID());
            }
            catch (EFDataPartException e)
            {
                throw new EFDataServerException(this, 11009, e, "");
            }
        }
        return m_SplineSet;
    }

    /**
     * Replaces the data (an import or AutoGray result); the spline set is rebuilt from it.
     */
    public void setSplineData(EFDataContainer aCtnr) throws EFDataServerException
    {
        m_DataContainer = aCtnr;
        m_SplineSet = null;
        m_Dirty = true;
        getSplineData();
    }

    public boolean isDirty()
    {
        return m_Dirty || (m_SplineSet != null && m_SplineSet.isDirty());
    }

    /**
     * Marks a change outside the splines (MSIN values, master mark); edits of the splines are
     * tracked by the spline set itself.
     */
    public void setDirty(boolean aBool)
    {
        m_Dirty = aBool;
    }

    /** After a save or a reload nothing is unsaved. */
    private void setClean()
    {
        m_Dirty = false;
        if (m_SplineSet != null)
            m_SplineSet.setDirty(false);
    }

    public void saveSplineData(boolean bUserSave) throws EFDataServerException
    {
        saveSplineData(m_CurveSpec, bUserSave);
    }

    /**
     * Writes the edited splines to the profile of the spec. A user save makes that spec the
     * current one and clears the dirty state; an interim save (before a test print) keeps the
     * edits unsaved and remembers the server's previous copy for revertData.
     */
    public void saveSplineData(CECurveSpec aSpec, boolean bUserSave) throws EFDataServerException
    {
        EFDataContainer ctnr = makeSaveContainer(aSpec);
        if (!bUserSave && m_SavedOriginal == null && aSpec.equals(m_CurveSpec))
            m_SavedOriginal = m_Channel.getData(aSpec.constructProfileSpec());

        m_Channel.setData(ctnr);

        if (bUserSave)
        {
            m_CurveSpec = (CECurveSpec) aSpec.clone();
            m_SavedOriginal = null;
            setClean();
        }
    }

    /**
     * Writes the edited curve to a local file in the format of its data class.
     */
    public void saveSplineDataToFile(String aFileName) throws EFDataServerException
    {
        EFDataContainer ctnr = makeSaveContainer(m_CurveSpec);
        EFDataFileIntf file = CBFileDefs.makeDataFileInstance(m_CurveSpec.getDataClass(), aFileName, false, true, false);
        try
        {
            if (file == null)
                throw new EFDataFileException(this, 10601, null, "File type not supported");
            file.writeDataFile(ctnr);
        }
        catch (EFDataFileException e)
        {
            throw new EFDataServerException(this, e.getErrorCode(), e, "");
        }
    }

    /**
     * Creates a new profile in the group of the current curve as a copy of the current profile,
     * with the given description (and ICC4 localized descriptions), then saves the edited curve
     * into it. A name already in use fails with 11006 wrapping 21212.
     */
    public void createSplineData(String aName, Vector aICC4Descs, boolean bUserSave) throws EFDataServerException
    {
        CBICCProfileSpec profile = m_CurveSpec.getProfile();
        EFDataSpec spec = new EFDataSpec(profile);
        spec.setDataClass(606);
        spec.setProperty("DKIG", m_CurveSpec.getGroup().getServerKey());
        spec.setProperty("DKID", aName);
        EFDataContainer ctnr = new EFDataContainer(spec);
        if (aICC4Descs != null)
            ctnr.setICC4LocalePart(aICC4Descs);

        EFDataSpec newSpec = m_Channel.setData(ctnr);
        if (newSpec == null)
            throw new EFDataServerException(this, 11009, null, "");

        CBICCProfileSpec newProfile = new CBICCProfileSpec(newSpec);
        newProfile.setDataClass(profile.getDataClass());
        CECurveSpec curveSpec = (CECurveSpec) m_CurveSpec.clone();
        curveSpec.setProfile(newProfile);
        saveSplineData(curveSpec, bUserSave);
        if (bUserSave)
            unlockProfile(profile);
    }

    /**
     * Drops the edits: puts back the server copy replaced by an interim save, then reloads.
     */
    public void revertData() throws EFDataServerException
    {
        if (m_SavedOriginal != null)
        {
            m_Channel.setData(m_SavedOriginal);
            m_SavedOriginal = null;
        }
        if (!m_CurveSpec.isNull())
            loadSplineData(m_CurveSpec);
        else
            setClean();
    }

    // ------------------------------------------------------------------ master curve

    public boolean isUseMaster()
    {
        return m_UseMaster;
    }

    /**
     * Makes the loaded (linked) simulation curve follow the master: the master's curve is copied
     * in and the container is marked, so the mark is saved with it.
     */
    public void setUseMaster() throws EFDataServerException
    {
        if (m_DataContainer == null)
            return;
        if (m_CurveSpec.getDataClass() != MASTER_CLASS)
        {
            CECurveSpec master = (CECurveSpec) m_CurveSpec.clone();
            master.setDataClass(MASTER_CLASS);
            master.setLinkProfile(CBICCProfileSpec.NONE);
            EFDataContainer masterCtnr = m_Channel.getData(master.constructProfileSpec());
            CBSplineDataPart from = masterCtnr == null ? null : (CBSplineDataPart) masterCtnr.findDataPart("CSPL");
            CBSplineDataPart to = (CBSplineDataPart) m_DataContainer.findDataPart("CSPL");
            if (from != null && to != null && from.getNumSplineSets() > 0)
            {
                while (to.getNumSplineSets() > 0)
                    to.removeSplineSet(to.getSplineSetAt(0));
                to.addSplineSet(from.getSplineSetAt(0));
            }
        }
        setMasterMark(true);
        m_UseMaster = true;
        m_SplineSet = null;
    }

    /**
     * Called on every spline change: once the curve has really been edited it no longer follows
     * the master.
     */
    public void setNotUseMaster()
    {
        if (m_UseMaster && m_SplineSet != null && m_SplineSet.isDirty())
        {
            m_UseMaster = false;
            setMasterMark(false);
        }
    }

    /**
     * Whether the loaded container carries the master mark.
     */
    public boolean isDataCtnrUseMaster()
    {
        CBMeasInfoDataPart info = getMeasInfo();
        return info != null && info.getAttributes() != null && info.getAttributes().contains(USE_MASTER_ATTR);
    }

    private void setMasterMark(boolean aBool)
    {
        CBMeasInfoDataPart info = getMeasInfo();
        if (info == null)
            return;
        Vector attrs = info.getAttributes() == null ? new Vector() : info.getAttributes();
        attrs.removeElement(USE_MASTER_ATTR);
        if (aBool)
            attrs.addElement(USE_MASTER_ATTR);
        info.setAttributes(attrs);
    }

    /**
     * Server property P_SYST_MASTERLINK ("YES" when linked curves keep following the master).
     */
    public boolean isMasterLinkSupported()
    {
        if (m_MasterLink == null)
        {
            boolean supported = false;
            try
            {
                EFServerProperty prop = m_Channel.getProperty(new EFServerProperty("P_SYST_MASTERLINK"));
                Object value = prop == null ? null : prop.getValue();
                supported = value != null && value.toString().equalsIgnoreCase("YES");
            }
            catch (Exception e)
            {
            }
            m_MasterLink = Boolean.valueOf(supported);
        }
        return m_MasterLink.booleanValue();
    }

    /**
     * Releases the lock on the loaded profile and the spline set's notifier thread when the
     * editor closes.
     */
    public void onDestory() throws EFDataServerException
    {
        if (!m_CurveSpec.isNull())
            unlock();
        m_DataContainer = null;
        if (m_SplineSet != null)
            m_SplineSet.destroy();
        m_SplineSet = null;
        m_CurveSpec = new CECurveSpec();
    }

    // ------------------------------------------------------------------ helpers

    private CBMeasInfoDataPart getMeasInfo()
    {
        return m_DataContainer == null ? null : (CBMeasInfoDataPart) m_DataContainer.findDataPart("MSIN");
    }

    /**
     * A container sharing the loaded parts, with the edited splines written into them, addressed
     * to the profile of the spec.
     */
    private EFDataContainer makeSaveContainer(CECurveSpec aSpec) throws EFDataServerException
    {
        if (m_DataContainer == null)
            throw new EFDataServerException(this, 11009, null, "");
        try
        {
            if (m_SplineSet != null)
                CESplineSetBridge.publisherToContainerSpline(m_DataContainer, m_SplineSet, aSpec.getPartID());
        }
        catch (EFDataPartException e)
        {
            throw new EFDataServerException(this, 11009, e, "");
        }
        EFDataContainer ctnr = new EFDataContainer();
        ctnr.setDataSpec(aSpec.constructProfileSpec());
        for (int ii = 0; ii < m_DataContainer.getNumDataParts(); ii++)
            ctnr.addDataPart(m_DataContainer.getDataPartAt(ii));
        return ctnr;
    }

    private void unlock() throws EFDataServerException
    {
        unlockProfile(m_CurveSpec.getProfile());
    }

    private void unlockProfile(CBICCProfileSpec aProfile) throws EFDataServerException
    {
        if (aProfile == null || aProfile.equals(CBICCProfileSpec.NONE))
            return;
        EFDataSpec spec = new EFDataSpec(aProfile);
        spec.setDataClass(609);
        spec.setProperty("LOCK", "LKUN");
        m_Channel.getData(spec);
    }
}
