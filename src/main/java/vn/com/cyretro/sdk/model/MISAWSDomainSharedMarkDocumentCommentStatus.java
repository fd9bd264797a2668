/*
 * Represents the two comment statuses, 1 and 2, with a fixed integer per constant and a Gson
 * Adapter that writes that integer and reads it back through fromValue.
 */
package vn.com.cyretro.sdk.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import unnamed.MiscUtilsKt;

@JsonAdapter(MISAWSDomainSharedMarkDocumentCommentStatus.Adapter.class)
public enum MISAWSDomainSharedMarkDocumentCommentStatus {
	NUMBER_1(1),

	NUMBER_2(2);

	private Integer value;

	MISAWSDomainSharedMarkDocumentCommentStatus(Integer value) {
		this.value = value;
	}

	/**
	 * Compares with equals on the boxed Integer rather than ==, so the match does not depend on
	 * Integer caching; unmatched input, e.g. 3, throws IllegalArgumentException.
	 */
	public static MISAWSDomainSharedMarkDocumentCommentStatus fromValue(Integer value) {
		for (MISAWSDomainSharedMarkDocumentCommentStatus b : MISAWSDomainSharedMarkDocumentCommentStatus.values()) {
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

	public static class Adapter extends TypeAdapter<MISAWSDomainSharedMarkDocumentCommentStatus> {
		@Override
		public void write(final JsonWriter jsonWriter, final MISAWSDomainSharedMarkDocumentCommentStatus enumeration) throws IOException {
			jsonWriter.value(enumeration.getValue());
		}

		@Override
		public MISAWSDomainSharedMarkDocumentCommentStatus read(final JsonReader jsonReader) throws IOException {
			// A non-numeric token makes nextInt throw before fromValue runs.
			Integer value = jsonReader.nextInt();
			return MISAWSDomainSharedMarkDocumentCommentStatus.fromValue(value);
		}
	}
}
