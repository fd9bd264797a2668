/*
 * Holds the two SMS types, 1 and 2, each bound to the integer sent on the wire, with a Gson
 * Adapter that writes that integer and parses one back through fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedSMSType.Adapter.class)
public enum MISAWSDomainSharedSMSType {
	NUMBER_1(1),

	NUMBER_2(2);

	private Integer value;

	MISAWSDomainSharedSMSType(Integer value) {
		this.value = value;
	}

	/**
	 * Unknown values such as 0 or 3, and null, fall through the loop and throw
	 * IllegalArgumentException.
	 */
	public static MISAWSDomainSharedSMSType fromValue(Integer value) {
		for (MISAWSDomainSharedSMSType b : MISAWSDomainSharedSMSType.values()) {
			if (b.value.equals(value)) {
				return b;
			}
		}
		throw new IllegalArgumentException(MiscUtilsKt.concatIntegerWrapper("Unexpected value '", value, "'"));
	}

	public Integer getValue() {
		return value;
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedSMSType> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedSMSType enumeration) throws IOException {
			// The value goes out as a JSON number, e.g. 2, never as the constant name.
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedSMSType read(final JsonReader jsonReader) throws IOException {
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedSMSType.fromValue(value);
		}
	}
}
