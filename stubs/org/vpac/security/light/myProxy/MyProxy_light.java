// Stand-in for VPAC security-light.
package org.vpac.security.light.myProxy;

import org.globus.gsi.GlobusCredential;
import org.globus.gsi.X509Credential;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.myproxy.InitParams;
import org.globus.myproxy.MyProxy;
import org.ietf.jgss.GSSCredential;

public class MyProxy_light {

	public static InitParams prepareProxyParameters(String user, String name, String renewer, String retriever, String desc, int lifetime) {
		InitParams mip = new InitParams();
		mip.setUserName(user);
		if(!name.isEmpty()) mip.setCredentialName(name);
		mip.setRenewer(renewer);
		mip.setRetriever(retriever);
		mip.setCredentialDescription(desc);
		mip.setLifetime(lifetime);
		return mip;
	}

	public static void init(MyProxy mp, GlobusCredential cred, InitParams mip, char[] password) throws Exception {
		mip.setPassphrase(new String(password));
		mp.put(new GlobusGSSCredentialImpl(new X509Credential(cred.getPrivateKey(), cred.getCertificateChain()), GSSCredential.INITIATE_AND_ACCEPT), mip);
	}
}
