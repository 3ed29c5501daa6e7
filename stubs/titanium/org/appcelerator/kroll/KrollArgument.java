// Stand-in for the Titanium Mobile SDK, written from this repo's callers: one argument of a KrollInvocation.
package org.appcelerator.kroll;

public class KrollArgument
{
	private final String name;
	private boolean optional;
	private boolean valueDefault;
	private Object value;

	public KrollArgument(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setOptional(boolean optional) {
		this.optional = optional;
	}

	public void setValueDefault(boolean valueDefault) {
		this.valueDefault = valueDefault;
	}

	public void setValue(Object value) {
		this.value = value;
	}

	public Object getValue() {
		return value;
	}
}
