/*
 * Lists the six connect response codes, 0 through 5, and serializes each as its plain integer
 * through the nested Gson Adapter. Reading goes from JSON number to nextInt to fromValue, so the
 * constant name never appears on the wire.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedEnumConnectResponseCode.Adapter.class)
public enum MISAWSDomainSharedEnumConnectResponseCode {
	NUMBER_0(0),

	NUMBER_1(1),

	NUMBER_2(2),

	NUMBER_3(3),

	NUMBER_4(4),

	NUMBER_5(5);

	private Integer value;

	MISAWSDomainSharedEnumConnectResponseCode(Integer value) {
		this.value = value;
	}

	/**
	 * Linear search over the six constants; a code of 6, or a null argument, finds no match and
	 * throws IllegalArgumentException instead of returning null.
	 */
	public static MISAWSDomainSharedEnumConnectResponseCode fromValue(Integer value) {
		for (MISAWSDomainSharedEnumConnectResponseCode b : MISAWSDomainSharedEnumConnectResponseCode.values()) {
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
		// Prints the number alone, so NUMBER_5 shows as 5 in logs and in the toString of enclosing
		// models.
		return String.valueOf(value);
	}

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedEnumConnectResponseCode> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedEnumConnectResponseCode enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedEnumConnectResponseCode read(final JsonReader jsonReader) throws IOException {
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedEnumConnectResponseCode.fromValue(value);
		}
	}
}
