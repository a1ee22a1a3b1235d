var book = {
  "id": "qamar-wa-thaalab",
  "title": "الثعلب والقمر",
  "audioSrc": "packages/qamar-wa-thaalab/audio.wav",
  "images": [
    {
      "imageUrl": "packages/qamar-wa-thaalab/images/p1.png",
      "imageCropCoordinates": {
        "x11": 0,
        "y11": 0,
        "x12": 240,
        "x21": 60,
        "y21": 45,
        "x22": 180
      },
      "colorDark": "#222222",
      "colorLight": "#EEEEEE"
    },
    {
      "imageUrl": "packages/qamar-wa-thaalab/images/p2.png",
      "imageCropCoordinates": {
        "x11": 0,
        "y11": 0,
        "x12": 240,
        "x21": 60,
        "y21": 45,
        "x22": 180
      },
      "colorDark": "#222222",
      "colorLight": "#EEEEEE"
    }
  ],
  "chapters": [
    {
      "title": "التل",
      "pages": [
        {
          "text": "في ليلة رأت ثعلبة صغيرة القمر فوق التل.",
          "image": 0,
          "audioStart": "00:00:00.000",
          "audioEnd": "00:00:00.500"
        },
        {
          "text": "ركضت إلى أعلى التل، لكن القمر انتقل إلى التل التالي.",
          "image": 0,
          "audioStart": "00:00:00.500",
          "audioEnd": "00:00:01.000"
        }
      ]
    },
    {
      "title": "البحيرة",
      "pages": [
        {
          "text": "عند البحيرة وجدت الثعلبة القمر يطفو على الماء.",
          "image": 1,
          "audioStart": "00:00:01.000",
          "audioEnd": "00:00:01.500"
        },
        {
          "text": "جلست على الشاطئ وابتسمت. يمكن للقمر أن يبقى مكانه.",
          "image": 1,
          "audioStart": "00:00:01.500",
          "audioEnd": "00:00:02.000"
        }
      ]
    }
  ]
};
