// Stand-in for the Titanium Mobile SDK, written from this repo's callers: a processing instruction of Ti.XML.
package ti.modules.titanium.xml;

import org.appcelerator.titanium.TiContext;
import org.w3c.dom.ProcessingInstruction;

public class ProcessingInstructionProxy extends NodeProxy
{
	private final ProcessingInstruction instruction;

	public ProcessingInstructionProxy(TiContext context, ProcessingInstruction instruction) {
		super(context, instruction);
		this.instruction = instruction;
	}

	public String getData() {
		return instruction.getData();
	}

	public void setData(String data) {
		instruction.setData(data);
	}

	public String getTarget() {
		return instruction.getTarget();
	}
}
