/*
 * Wraps a DOM EntityReference node, handing it and the context to NodeProxy unchanged.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.EntityReference;

public class EntityReferenceProxy extends NodeProxy {
	public EntityReferenceProxy(TiContext context, EntityReference node) {
		super(context, node);
	}
}
