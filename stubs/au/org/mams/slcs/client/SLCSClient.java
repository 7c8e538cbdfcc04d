// Stand-in for the MAMS SLCS client.
package au.org.mams.slcs.client;

import au.edu.archer.desktopshibboleth.idp.IDP;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.globus.common.CoGProperties;
import org.globus.gsi.gssapi.GlobusGSSCredentialImpl;
import org.globus.myproxy.MyProxy;
import org.ietf.jgss.GSSCredential;

public class SLCSClient {

	public List<IDP> getAvailableIDPs() {
		List<IDP> idps = new ArrayList<>();
		for(String host : System.getProperty("slcs.idps", "").split(",")) idps.add(new IDP(host));
		return idps;
	}

	public GSSCredential slcsLogin(IDP idp, String username, char[] password) throws Exception {
		return new MyProxy(idp.getName(), MyProxy.DEFAULT_PORT).get(username, new String(password), 43200);
	}

	public void storeCredential(GSSCredential credential, String dir) throws Exception {
		((GlobusGSSCredentialImpl) credential).getX509Credential().save(new FileOutputStream(CoGProperties.getDefault().getProxyFile()));
	}
}
