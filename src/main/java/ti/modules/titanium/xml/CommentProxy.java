/*
 * Wraps a DOM Comment node as a character-data proxy tied to a TiContext.
 */
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.Comment;

public class CommentProxy extends CharacterDataProxy
{

	public CommentProxy(TiContext tiContext, Comment node)
	{
		super(tiContext, node);
	}

}
