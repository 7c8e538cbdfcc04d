/*
 * Chooses one of two credential flows by argument count. With four arguments it creates a local
 * grid proxy using the key passphrase and uploads it to a MyProxy server. With three it logs in
 * through SLCS at a named identity provider and stores the returned credential. Before either
 * flow, the certificate, key and CA directory paths from environment variables replace the CoG
 * defaults when set. Any other count only prints a message.
 */
package jproxy;

import au.edu.archer.desktopshibboleth.idp.IDP;
import au.org.mams.slcs.client.SLCSClient;

import java.util.List;

import org.globus.common.CoGProperties;
import org.globus.gsi.GlobusCredential;
import org.globus.myproxy.InitParams;
import org.globus.myproxy.MyProxy;
import org.ietf.jgss.GSSCredential;
import org.vpac.security.light.myProxy.MyProxy_light;
import org.vpac.security.light.plainProxy.LocalProxy;

public class init {

	public static void main(String[] args) {

		String cert = System.getenv("X509_USER_CERT");
		String key = System.getenv("X509_USER_KEY");
		String cadir = System.getenv("X509_CERT_DIR");

		// Each unset variable leaves its CoG default untouched.
		if(cert != null) CoGProperties.getDefault().setUserCertFile(cert);
		if(key != null) CoGProperties.getDefault().setUserKeyFile(key);
		if(cadir != null) CoGProperties.getDefault().setCaCertLocations(cadir);

		System.out.println("Got args: " + args.length);

		switch (args.length) {

		case 4: // jproxy keypassphrase myproxyusername myproxypassword myproxyhost
			System.out.println("Uploading to myproxy...\n");

			try {
				LocalProxy.gridProxyInit(args[0].toCharArray());
				GlobusCredential cred = LocalProxy.loadGlobusCredential();


				MyProxy mp = new MyProxy(args[3], MyProxy.DEFAULT_PORT);
				InitParams mip = MyProxy_light.prepareProxyParameters(args[1], "", "*", "*", "", 10000);

				// The upload uses the MyProxy password from args[2], which is separate from the
				// key passphrase that created the proxy.
				MyProxy_light.init(mp, cred, mip, args[2].toCharArray());
			}
			catch (Exception e) {
				// Failures print the exception and exit with status 1.
				System.out.println(e);
				System.exit(1);
			}

			break;
		case 3: // jproxy idpname username password
			System.out.println("JAVA - Retrieving cert from SLCS...\n");
			try {
			SLCSClient cli = new SLCSClient();

			int idpNum = -1;
			List<IDP>idps = cli.getAvailableIDPs();
			for(int i=0;i<idps.size();i++) {
				IDP idp = idps.get(i);
				if(args[0].equals(idp.getName())) {
					System.out.println("Matched: " + i);
					idpNum = i;
					break;
				}
			}
			System.out.println("Using idp # " + idpNum);
			// When no provider name matches, idpNum stays -1, so get throws and the catch below
			// exits with status 1.
			IDP idp = idps.get(idpNum);

			GSSCredential credential = cli.slcsLogin(idp,args[1],args[2].toCharArray());

			cli.storeCredential(credential, cadir);

			System.out.println("Done.");
			}
			catch(Exception e) {
				System.out.println(e);
				System.exit(1);
			}
			break;
			default:


				System.out.println("Insufficient arguments.\n");

		}



	}
}
