/*
 * Empty TiStylesheet subclass; the application class installs one instance as its stylesheet.
 */
package jp.co.brisarex.gestureSamuraiEn;

import org.appcelerator.titanium.TiStylesheet;

public final class ApplicationStylesheet extends TiStylesheet {

	public ApplicationStylesheet() {
	}

}
