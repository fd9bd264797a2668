/*
 * Gives the three draft types, 0 to 2, as constants and converts them to and from JSON numbers.
 * Adapter.write emits getValue, and Adapter.read takes nextInt and resolves it with fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedDraftType.Adapter.class)
public enum MISAWSDomainSharedDraftType {
	NUMBER_0(0),

	NUMBER_1(1),

	NUMBER_2(2);

	private Integer value;

	MISAWSDomainSharedDraftType(Integer value) {
		this.value = value;
	}

	public static MISAWSDomainSharedDraftType fromValue(Integer value) {
		for (MISAWSDomainSharedDraftType b : MISAWSDomainSharedDraftType.values()) {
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

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedDraftType> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedDraftType enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedDraftType read(final JsonReader jsonReader) throws IOException {
			// nextInt throws on a string or null token, and fromValue rejects numbers outside 0 to
			// 2, such as -1.
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedDraftType.fromValue(value);
		}
	}
}
