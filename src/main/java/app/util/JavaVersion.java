package app.util;

import java.util.StringTokenizer;
import java.util.Vector;

/**
 * Implementiert einfache Systematik zur Versionsbestimmung freigegebener
 * Softwareerzeugnisse.
 */
public class JavaVersion
{
	private static String[] markers = {
		"".intern(),
		"".intern(),
		"".intern(),
		"".intern(),
		"".intern(),
		"".intern()
	};
	
	/**
	 * Prueft, ob die Versionsangabe aus den Systemeigenschaften
	 * mindestens <code>basicVersion</code> entspricht.
	 * 
	 * @return  <code>true</code>, wenn die Versionsangabe der
	 * 	Systemeigenschaften mindestens <code>basicVersion</code> entspricht,
	 * 	andernfalls (auch ohne Zugriffsrecht) <code>false</code>.
	 * 
	 * @see #isVersionAtLeast(String, String)
	 */
	public static boolean isJavaVersionAtLeast(String basicVersion)
	{
		try {
			return isVersionAtLeast(
				System.getProperty( markers[ 5 ] ), basicVersion );
		}
		catch( SecurityException noAccess ) {
			return false;
		}
	}
	
	/**
	 * Sucht in einer Systemeigenschaft nach Kennungen und liefert
	 * 0 oder 1 zurueck, je nachdem welche gefunden wurde, sonst
	 * (auch ohne Zugriffsrecht) -1.
	 */
	public static int detectPlatform()
	{
		try {
			String sysName = System.getProperty( markers[ 4 ] );
			if( sysName.indexOf( markers[ 1 ]) != -1
				|| sysName.indexOf( markers[ 3 ]) != -1
			) {
				return 0;
			}
			if( sysName.indexOf( markers[ 0 ]) != -1
				|| sysName.indexOf( markers[ 2 ]) != -1
			) {
				return 1;
			}
		}
		catch( SecurityException noAccess ) { }
		return -1;
	}
	
	/**
	 * Zerteilt <code>versionString</code> und <code>basicVersion</code>
	 * in ganzzahlige Segmente und vergleicht diese von links nach rechts.
	 * Das erste ungleiche Segment entscheidet: Ist es bei <code>versionString</code>
	 * kleiner als das korrespondierende von <code>basicVersion</code>, wird false
	 * zurueck geliefert, andernfalls true. Als Ergebnis wird false auch
	 * dann zurueck geliefert, wenn eine der beiden Angaben null ist oder
	 * ein Segment keine ganze Zahl ist.
	 */
	public static boolean isVersionAtLeast(
		String versionString, String basicVersion
	) {
		if( (versionString == null) || (basicVersion == null) )
			{ return false; }
		int[] v1 = null;
		int[] v2 = null;
		try {
			v1 = parseVersion( versionString );
			v2 = parseVersion( basicVersion );
		}
		catch( java.lang.NumberFormatException nf ) {
			return false;
		}
		int segments = Math.min( v1.length, v2.length );
		for( int n = 0;  n < segments;  n++ ) {
			if( v1[ n ] < v2[ n ] ) return false;
			if( v1[ n ] > v2[ n ] ) return true;
		}
		return true;
	}
	
	private static int[] parseVersion(String versionString)
		throws	java.lang.NumberFormatException
	{
		Vector<String>  vs = new Vector<String>();
		StringTokenizer st = new StringTokenizer(
			versionString, "", false );
		while( st.hasMoreTokens() ) {
			String token = st.nextToken();
			StringTokenizer st2 = new StringTokenizer( token, "", false );
			while( st2.hasMoreTokens() ) { vs.addElement( st2.nextToken() ); }
		}
		int[] vi = new int[ vs.size() ];
		for( int n = 0;  n < vs.size();  n++ ) {
			vi[ n ] = Integer.parseInt( vs.elementAt( n )  );
		}
		return vi;
	}
}
