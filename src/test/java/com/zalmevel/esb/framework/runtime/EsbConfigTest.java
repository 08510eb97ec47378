package com.zalmevel.esb.framework.runtime;

import com.zalmevel.esb.EsbApplication;
import com.zalmevel.esb.framework.config.EsbConfig;
import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

import java.io.File;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * The ESB paths of the started context, under the user's home and the temp directory, each
 * with one separator between its parts.
 */
@SpringBootTest(classes = EsbApplication.class)
class EsbConfigTest {

    @Test
    void pathsLieUnderTheUserHomeAndTheTempDirectory() {
        String home = new File(System.getProperty("user.home"), "esb").getPath() + File.separator;
        String temp = new File(System.getProperty("java.io.tmpdir"), "esb").getPath() + File.separator;
        assertEquals(home, EsbConfig.getHome());
        assertEquals(home + "mapDB" + File.separator, EsbConfig.getMapDBPath());
        assertEquals(temp, EsbConfig.getTempPath());
        assertEquals(temp + "webhook" + File.separator, EsbConfig.getWebHookStreamTempPath());
        assertEquals(temp + "webservice" + File.separator, EsbConfig.getWebserviceTempPath());
    }
}
