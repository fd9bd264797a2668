/*
 * Lists four field states, 1 to 4, and converts them between constants and JSON integers through
 * Adapter, which writes getValue and reads via fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedStateField.Adapter.class)
public enum MISAWSDomainSharedStateField {
	NUMBER_1(1),

	NUMBER_2(2),

	NUMBER_3(3),

	NUMBER_4(4);

	private Integer value;

	MISAWSDomainSharedStateField(Integer value) {
		this.value = value;
	}

	/**
	 * Returns the constant whose value equals the argument; the values are distinct, so at most
	 * one can match, and anything outside 1 to 4 throws IllegalArgumentException.
	 */
	public static MISAWSDomainSharedStateField fromValue(Integer value) {
		for (MISAWSDomainSharedStateField b : MISAWSDomainSharedStateField.values()) {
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

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedStateField> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedStateField enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedStateField read(final JsonReader jsonReader) throws IOException {
			// nextInt throws on a non-numeric token, so bad input fails before the lookup.
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedStateField.fromValue(value);
		}
	}
}
