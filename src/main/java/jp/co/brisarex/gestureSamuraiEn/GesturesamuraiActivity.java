/*
 * Root activity for the app, relying entirely on inherited TiRootActivity behavior.
 */
package jp.co.brisarex.gestureSamuraiEn;

import org.appcelerator.titanium.TiRootActivity;

public final class GesturesamuraiActivity extends TiRootActivity
{
}
