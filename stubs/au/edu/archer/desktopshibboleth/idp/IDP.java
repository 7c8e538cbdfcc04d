// Stand-in for the ARCHER desktop Shibboleth IDP.
package au.edu.archer.desktopshibboleth.idp;

public class IDP {

	private String name;

	public IDP(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
