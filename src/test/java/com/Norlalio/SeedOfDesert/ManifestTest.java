/*
 * Checks that the generated permission constant is the package name plus
 * ".permission.C2D_MESSAGE", then parses the app manifest and requires its package attribute to
 * match that package. It also requires the first permission element to declare the constant with
 * signature protection, and the first uses-permission element to request it.
 */
package com.Norlalio.SeedOfDesert;

import static org.junit.Assert.assertEquals;

import java.io.File;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.Test;
import org.w3c.dom.Element;

public class ManifestTest {
    /**
     * Namespace URI used to look up android-prefixed attributes.
     */
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    @Test
    public void permissionIsPrefixedWithThePackageAndDeclaredByTheAppManifest() throws Exception {
        String packageName = Manifest.class.getPackage().getName();
        assertEquals(packageName + ".permission.C2D_MESSAGE", Manifest.permission.C2D_MESSAGE);
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getAttributeNS cannot match prefixed attributes such as
        // android:name.
        factory.setNamespaceAware(true);
        Element manifest = factory.newDocumentBuilder()
                .parse(new File("src/main/AndroidManifest.xml")).getDocumentElement();
        assertEquals(packageName, manifest.getAttribute("package"));
        // Only the first element of each tag is inspected.
        Element permission = (Element) manifest.getElementsByTagName("permission").item(0);
        assertEquals(Manifest.permission.C2D_MESSAGE, permission.getAttributeNS(ANDROID, "name"));
        assertEquals("signature", permission.getAttributeNS(ANDROID, "protectionLevel"));
        Element uses = (Element) manifest.getElementsByTagName("uses-permission").item(0);
        assertEquals(Manifest.permission.C2D_MESSAGE, uses.getAttributeNS(ANDROID, "name"));
    }
}
