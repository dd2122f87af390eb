package com.brirolor.core.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import com.brirolor.core.assistants.ByteUtil;

import org.junit.Test;

/** The table of known job attributes. */
public class DataSourceTest {

    @Test
    public void aKeyNotYetKnownIsReturnedAndRecorded() {
        byte[] key = ByteUtil.stringToBytes("job color mode");
        byte[][] merged = DataSource.mergeKeys(new byte[][] { key });
        assertArrayEquals(key, merged[0]);
        assertTrue(DataSource.contains("job color mode"));
    }
}
