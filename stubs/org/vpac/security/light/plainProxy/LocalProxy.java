// Stand-in for VPAC security-light.
package org.vpac.security.light.plainProxy;

import java.io.FileOutputStream;

import org.globus.common.CoGProperties;
import org.globus.gsi.GSIConstants;
import org.globus.gsi.GlobusCredential;
import org.globus.gsi.X509Credential;
import org.globus.gsi.bc.BouncyCastleCertProcessingFactory;

public class LocalProxy {

	public static void gridProxyInit(char[] pass) throws Exception {
		CoGProperties cog = CoGProperties.getDefault();
		X509Credential user = new X509Credential(cog.getUserCertFile(), cog.getUserKeyFile());
		BouncyCastleCertProcessingFactory.getDefault().createCredential(user.getCertificateChain(), user.getPrivateKey(new String(pass)), 2048, 43200, GSIConstants.DELEGATION_FULL).save(new FileOutputStream(cog.getProxyFile()));
	}

	public static GlobusCredential loadGlobusCredential() throws Exception {
		return new GlobusCredential(CoGProperties.getDefault().getProxyFile());
	}
}
