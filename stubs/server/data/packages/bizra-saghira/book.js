var book = {
  "id": "bizra-saghira",
  "title": "البذرة الصغيرة",
  "audioSrc": "",
  "images": [
    {
      "imageUrl": "packages/bizra-saghira/images/p1.png",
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
      "imageUrl": "packages/bizra-saghira/images/p2.png",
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
      "title": "الانتظار",
      "pages": [
        {
          "text": "كانت بذرة صغيرة تحت الأرض الباردة.",
          "image": 0
        },
        {
          "text": "هبت الريح ونزل المطر، وانتظرت البذرة.",
          "image": 0
        }
      ]
    },
    {
      "title": "النمو",
      "pages": [
        {
          "text": "في صباح دافئ أخرجت البذرة ورقة خضراء.",
          "image": 1
        },
        {
          "text": "وبعد قليل وقفت نبتة صغيرة في الشمس.",
          "image": 1
        }
      ]
    }
  ]
};
