/*
 * Holds the three callback data types, 1 to 3, and lets Gson read and write them as integers
 * through Adapter, which hands parsing to fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedEnumDataTypeCallBack.Adapter.class)
public enum MISAWSDomainSharedEnumDataTypeCallBack {
	NUMBER_1(1),

	NUMBER_2(2),

	NUMBER_3(3);

	private Integer value;

	MISAWSDomainSharedEnumDataTypeCallBack(Integer value) {
		this.value = value;
	}

	/**
	 * Returns the constant whose value equals the argument; 0 is not in the set, so fromValue(0)
	 * throws IllegalArgumentException, as does null.
	 */
	public static MISAWSDomainSharedEnumDataTypeCallBack fromValue(Integer value) {
		for (MISAWSDomainSharedEnumDataTypeCallBack b : MISAWSDomainSharedEnumDataTypeCallBack.values()) {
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

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedEnumDataTypeCallBack> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedEnumDataTypeCallBack enumeration) throws IOException {
			// Writes the wrapped Integer as a JSON number, e.g. NUMBER_3 becomes 3.
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedEnumDataTypeCallBack read(final JsonReader jsonReader) throws IOException {
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedEnumDataTypeCallBack.fromValue(value);
		}
	}
}
