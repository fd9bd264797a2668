/*
 * Defines the two print types, 1 and 2, and maps them to and from JSON integers through the nested
 * Adapter.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedPrintType.Adapter.class)
public enum MISAWSDomainSharedPrintType {
	NUMBER_1(1),

	NUMBER_2(2);

	private Integer value;

	MISAWSDomainSharedPrintType(Integer value) {
		this.value = value;
	}

	/**
	 * Matches by value, not by ordinal: NUMBER_1 has ordinal 0 but value 1, so fromValue(1)
	 * returns NUMBER_1 and fromValue(0) throws IllegalArgumentException.
	 */
	public static MISAWSDomainSharedPrintType fromValue(Integer value) {
		for (MISAWSDomainSharedPrintType b : MISAWSDomainSharedPrintType.values()) {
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

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedPrintType> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedPrintType enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedPrintType read(final JsonReader jsonReader) throws IOException {
			// nextInt consumes a numeric token; a string or null token throws instead.
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedPrintType.fromValue(value);
		}
	}
}
